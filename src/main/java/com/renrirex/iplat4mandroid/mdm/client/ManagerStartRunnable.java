/*
 * When run, fetches the manager from the given NotificationService and starts it. The manager is
 * looked up at run time, not at construction.
 */
package com.renrirex.iplat4mandroid.mdm.client;

final class ManagerStartRunnable
  implements Runnable
{
  final NotificationService service;

  ManagerStartRunnable(NotificationService service)
  {
    this.service = service;
  }

  public final void run()
  {
    this.service.getManager().start();
  }
}
