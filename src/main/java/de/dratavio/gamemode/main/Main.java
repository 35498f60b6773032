/*
 * Plugin entry point that, on enable, binds the gamemode and system commands to their executors
 * and registers a second GamemodeCMD instance as the /gamemode listener.
 */
package de.dratavio.gamemode.main;

import de.dratavio.gamemode.cmds.GamemodeCMD;
import de.dratavio.gamemode.cmds.SystemCMD;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {

		System.out.println("TeamChat von MaxMuster aktiviert.");

		getCommand("gamemode").setExecutor(new GamemodeCMD());
		getCommand("system").setExecutor(new SystemCMD());
		Bukkit.getPluginManager().registerEvents(new GamemodeCMD(), this);

	}
}
