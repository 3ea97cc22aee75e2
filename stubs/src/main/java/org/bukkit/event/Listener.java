// Stand-in for the Bukkit listener type.
package org.bukkit.event;

public interface Listener {}
