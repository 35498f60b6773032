/*
 * Shows a fixed info block to a player sender: author, version, permission node and command. Any
 * other sender only causes a line on standard output.
 */
package de.dratavio.gamemode.cmds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SystemCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			p.sendMessage("§8§l§m-------------[--§7 §c§lGAMEMODE §8§l§m--]-------------");
			p.sendMessage("- §7Programiert. von §cMaxMuster");
			p.sendMessage("- §7Version: §c1.0");
			p.sendMessage("- §7Permission: §cgamemode.gm §8§l| §7Command: §c/gm");
			p.sendMessage("§8§l§m-------------[--§7 §c§lGAMEMODE §8§l§m--]-------------");

		} else {

			System.out.println("NEIN");

		}

		// Both branches reach this line, so Bukkit never shows a usage message for this command.
		return true;
	}

}
