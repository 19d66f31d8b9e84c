/*
 * Stand-in for the outside library's com.lib.core.meta.Target, which no registry serves.
 * Only com.b.a.e.annotations.Slot names it, as the type of its "target" element; nothing
 * uses @Slot, so the enum needs no constants.
 */
package com.lib.core.meta;

public enum Target {
}
