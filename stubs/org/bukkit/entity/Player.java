// Stand-in for the Bukkit API's Player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	public final List<String> messages = new ArrayList<>();
	public boolean op;
	private final String name;
	private GameMode mode = GameMode.SURVIVAL;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public GameMode getGameMode() {
		return mode;
	}

	public void setGameMode(GameMode mode) {
		this.mode = mode;
	}

	@Override
	public void sendMessage(String message) {
		// Records and prints each message, which a Bukkit Player only sends to its client.
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public void performCommand(String line) {
		Bukkit.run(this, line);
	}
}
