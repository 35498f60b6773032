/*
 * Scripts the plugin through the stub's Bukkit.main, which enables it and replays lines such as
 * "op Ann", "pex user Eve add node" or "Ann: /gm", then checks player modes and the messages each
 * player collected. Players and permission nodes live in static maps, so state carries over
 * between calls and between tests.
 */
package de.dratavio.gamemode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.junit.Test;

public class GamemodeTest {

	@Test
	public void gmTogglesOwnMode() throws Exception {
		Bukkit.main("op Ann", "Ann: /gm", "Bea: /gm");
		assertEquals(GameMode.CREATIVE, Bukkit.getPlayer("Ann").getGameMode());
		// Ann keeps creative mode from the call above, so this toggles her back.
		Bukkit.main("Ann: /gm");
		assertEquals(GameMode.SURVIVAL, Bukkit.getPlayer("Ann").getGameMode());
		assertEquals(2, Bukkit.getPlayer("Ann").messages.size());
		// The stub answers a false onCommand result with "/" plus the label, so Bea received no
		// other reply.
		assertEquals("[/gm]", Bukkit.getPlayer("Bea").messages.toString());
	}

	@Test
	public void gmNameTogglesTarget() throws Exception {
		Bukkit.main("op Cid", "op Dan", "Cid: /gm Dan", "Cid: /gm Ghost", "Cid: /gm Cid");
		assertEquals(GameMode.CREATIVE, Bukkit.getPlayer("Dan").getGameMode());
		assertTrue(Bukkit.getPlayer("Cid").messages.get(1).contains("Ghost§7 ist nicht verfügbar"));
		assertTrue(Bukkit.getPlayer("Cid").messages.get(2).contains("Mache /gm"));
	}

	@Test
	public void typedGamemodeReplaysAsGm() throws Exception {
		Bukkit.main("pex user Eve add gamemode.gm", "pex user Eve add nf.gamemode", "Fay: /gamemode", "Eve: /gamemode Fay");
		assertEquals(GameMode.CREATIVE, Bukkit.getPlayer("Fay").getGameMode());
		assertEquals("[§8» §cDazu hast du keine Rechte., §8§l» §7Du bist nun im §lKreativmodus!]", Bukkit.getPlayer("Fay").messages.toString());
	}

	@Test
	public void systemShowsBanner() throws Exception {
		Bukkit.main("Gus: /system");
		assertEquals(5, Bukkit.getPlayer("Gus").messages.size());
	}
}
