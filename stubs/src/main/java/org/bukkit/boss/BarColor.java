// Stand-in for the Bukkit boss bar colours.
package org.bukkit.boss;

/**
 * Only BLUE here; Bukkit has several more colours.
 */
public enum BarColor { BLUE }
