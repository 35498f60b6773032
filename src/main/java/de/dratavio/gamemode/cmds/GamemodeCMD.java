/*
 * Toggles a player's game mode between survival and creative. With no arguments it toggles the
 * sender; with one argument it toggles the named online player. Either way the sender needs the
 * nf.gamemode node in PermissionsEx or operator status. As a listener it also catches typed
 * commands whose first word is /gamemode. Holders of gamemode.gm have the command cancelled and
 * rerun as gm with the same argument text; everyone else has it cancelled with a refusal.
 */
package de.dratavio.gamemode.cmds;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class GamemodeCMD implements CommandExecutor, Listener {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		// Console and other non-player senders get false, so Bukkit shows the command's usage
		// text.
		if (!(sender instanceof Player)) {
			return false;
		}

		Player p = (Player) sender;

		PermissionUser user = PermissionsEx.getUser(p);

		if (user.has("nf.gamemode") || p.isOp()) {

			if (args.length == 0) {

				// Every mode other than survival, adventure and spectator included, takes the else
				// branch and becomes survival.
				if (p.getGameMode() == GameMode.SURVIVAL) {

					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage("§8§l» §7Du bist nun im §lKreativmodus!");

				} else {

					p.setGameMode(GameMode.SURVIVAL);
					p.sendMessage("§8§l» §7Du bist nun im §lSurvialmodus!");

				}

			} else if (args.length == 1) {

				Player target = Bukkit.getPlayer(args[0]);

				// Reference comparison, so naming yourself gets a hint instead of a toggle.
				if (target != p) {

					if (target != null) {

						if (target.getGameMode() == GameMode.SURVIVAL) {

							p.sendMessage("§8§l» §7Du hast den Spieler " + target.getName() + " in den §lKreativmodus §7gesetzt!");

							target.setGameMode(GameMode.CREATIVE);
							target.sendMessage("§8§l» §7Du bist nun im §lKreativmodus!");

						} else {

							p.sendMessage("§8§l» §7Du hast den Spieler " + target.getName() + " in den §lSurvialmodus §7gesetzt!");

							target.setGameMode(GameMode.SURVIVAL);
							target.sendMessage("§8§l» §7Du bist nun im §lSurvialmodus!");

						}

					} else {

						p.sendMessage("§8§l» §7Der Spieler §l" + args[0] + "§7 ist nicht verfügbar!");

					}

				} else {
					p.sendMessage("§8§l» §7Mache /gm um deinen Spielmodus zu ändern!");
				}

			}

			// True for zero or one argument; two or more arguments change nothing and return
			// false.
			return args.length < 2;

		}

		return false;
	}

	@EventHandler
	public void onGamemode(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		String command = e.getMessage();
		PermissionUser user = PermissionsEx.getUser(p);
		if (command == null)
			return;
		// Only /gamemode as the first word matches, in any case.
		if (command.split(" ")[0].equalsIgnoreCase("/gamemode")) {
			if (user.has("gamemode.gm")) {
				// Cancelling stops the server from running the typed text. For "/gamemode Steve",
				// substring(9) drops the nine characters of "/gamemode" and leaves " Steve", so
				// "gm Steve" runs.
				e.setCancelled(true);
				// Replays as /gm with the arguments typed.
				p.performCommand("gm" + command.substring(9));
			} else {
				p.sendMessage("§8» §cDazu hast du keine Rechte.");
				e.setCancelled(true);
			}
		}
	}
}
