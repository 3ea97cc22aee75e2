// Stand-in for the Bukkit boss bar styles.
package org.bukkit.boss;

/**
 * Only SOLID here; Bukkit also has segmented styles.
 */
public enum BarStyle { SOLID }
