// Stand-in for the Bukkit boss bar flags: the plugins use none.
package org.bukkit.boss;

/**
 * Empty here; Bukkit defines flags such as CREATE_FOG.
 */
public enum BarFlag {}
