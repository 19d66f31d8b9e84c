/*
 * When run, passes its NotificationService to the static NotificationService.startManager, so that
 * work happens on whichever thread runs this task.
 */
package com.renrirex.iplat4mandroid.mdm.client;

final class ServiceActionRunnable
  implements Runnable
{
  final NotificationService service;

  ServiceActionRunnable(NotificationService service)
  {
    this.service = service;
  }

  public final void run()
  {
    NotificationService.startManager(this.service);
  }
}
