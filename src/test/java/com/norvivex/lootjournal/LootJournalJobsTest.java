/*
 * End-to-end tests: each test clears the saved goal file, may write one, then play runs
 * net.minecraft.client.main.Main in a new JVM with the commands on standard input and returns
 * every printed line. Assertions compare exact draw, screen and chat lines.
 */
package com.norvivex.lootjournal;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Starts the mod in its loader's stand-in launcher, as the README's start command does, and plays
 * commands to it. Both loader builds run these tests.
 */
class LootJournalJobsTest {

    /**
     * Relative to the working directory, which the launched JVM inherits.
     */
    private static final Path GOALS = Path.of("run", "config", "lootjournal.goal");
    private static final String KEY = "key key.lootjournal.goals";

    @BeforeEach
    void noSavedGoals() throws IOException {
        Files.deleteIfExists(GOALS);
    }

    private static void saveGoals(String properties) throws IOException {
        Files.createDirectories(GOALS.getParent());
        Files.writeString(GOALS, properties);
    }

    /**
     * Closing standard input ends the launcher's read loop, so the process exits and readAllBytes
     * returns.
     */
    private static List<String> play(String... commands) throws IOException {
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main", System.getProperty("exec.args", "")).start();
        try (OutputStream in = game.getOutputStream()) {
            in.write(String.join("\n", commands).getBytes(UTF_8));
        }
        return new String(game.getInputStream().readAllBytes(), UTF_8).lines().toList();
    }

    @Test
    void savedGoalsLoadAtStart() throws IOException {
        // Expected layout: goal n's label at y 25 + 42(n − 1), its name field 11 px lower.
        saveGoals("goal.1.item=iron_ingot\ngoal.1.count=5\ngoal.3.item=coal\ngoal.3.count=7\n");
        assertTrue(play(KEY, "render").containsAll(List.of("text 60,36 iron_ingot", "text 60,109 §7Goal 3 — target: §e7")));
        saveGoals("item=gold_ingot\ncount=3\n");
        assertTrue(play(KEY, "render").containsAll(List.of("text 60,36 gold_ingot", "text 60,25 §7Goal 1 — target: §e3", "text 60,78 ")));
    }

    @Test
    void keyOpensGoalScreenWithSessionProgress() throws IOException {
        saveGoals("goal.1.item=iron_ingot\ngoal.1.count=5\n");
        // The key command also ticks once, opening the screen and then counting the two ingots.
        List<String> out = play("join", "tick", "give minecraft:iron_ingot 2", KEY, "render");
        assertTrue(out.containsAll(List.of("[screen] GoalScreen", "text 130,8 Loot Goals", "text 244,120 -1", "text 292,120 +10",
            "text 60,25 §7Goal 1 — target: §e5  §8(2 collected)", "text 60,67 §7Goal 2 — target: §e1")), out::toString);
    }

    @Test
    void editingClampsTargetsSavesNormalisedNamesAndEscKeepsGoals() throws IOException {
        saveGoals("goal.1.item=coal\ngoal.1.count=9995\ngoal.2.item=dirt\ngoal.2.count=4\n");
        // Without Done nothing is saved: the clamped 9999 never reaches the file, as the 9995
        // checked below shows.
        assertTrue(play(KEY, "click +10", "click -1 3", "render").containsAll(List.of("text 60,25 §7Goal 1 — target: §e9999", "text 60,109 §7Goal 3 — target: §e1")));

        List<String> out = play(KEY, KEY, "type 0  Iron Ingot ", "type 1", "click Done", "click Done", "esc");
        // The first Done returns to the earlier GoalScreen, a new instance and so logged again;
        // the second closes it, leaving esc nothing to close.
        assertEquals(List.of("[screen] GoalScreen", "[screen] GoalScreen", "[screen] GoalScreen", "[screen] none", "? esc"), out);
        String saved = Files.readString(GOALS);
        assertTrue(saved.contains("goal.1.item=iron_ingot") && saved.contains("goal.1.count=9995") && saved.contains("goal.2.count=0"), saved);

        assertTrue(play(KEY, "type 0 gravel", "esc", KEY, "render").contains("text 60,36 iron_ingot"));
    }

    @Test
    void sessionCountsGainsAcrossNamespacesButNotTheStartingInventory() throws IOException {
        saveGoals("goal.1.item=iron_ingot\ngoal.1.count=20\n");
        // The 5 held at the first tick are the baseline; +3, an ignored −4 and +1 give 4, and the
        // test expects the 2 from the other namespace added, for 6.
        List<String> out = play("join", "give minecraft:iron_ingot 5", "tick", "give minecraft:iron_ingot 3", "give other:iron_ingot 2",
            "give minecraft:coal 9", "tick", "give minecraft:iron_ingot -4", "tick", "give minecraft:iron_ingot 1", "tick", "render");
        assertEquals("text 176,6 §eGoal 1: §firon ingot §86§7/§820", out.get(1));
    }

    @Test
    void hudStacksRightAlignedBoxesPerActiveGoal() throws IOException {
        saveGoals("goal.1.item=coal\ngoal.1.count=2\ngoal.2.item=\ngoal.2.count=5\ngoal.3.item=iron_ingot\ngoal.3.count=10\n");
        // Output 0 is the goal-reached chat line, hence subList(1, 5). Each box is its text width
        // plus 8 at 6 px a visible character: goal 3's 23 characters give 138 px, so x 172 to 318.
        assertEquals(List.of("fill 202,2 318,19 #AA000000", "text 206,6 §aGoal 1: coal §8✔ §7(3)", "fill 172,20 318,37 #AA000000",
            "text 176,24 §eGoal 3: §firon ingot §80§7/§810"), play("render", "join", "tick", "give minecraft:coal 3", "tick", "render").subList(1, 5));
    }

    @Test
    void reachedGoalPostsChatOncePerSession() throws IOException {
        saveGoals("goal.1.item=coal\ngoal.1.count=2\n");
        String chat = "[chat] §6[Loot Journal] §aGoal 1 reached! §fcoal ×2";
        // The tick after leave ends the session, so the new player's 2 coal reach the goal again
        // and post the second line.
        assertEquals(List.of(chat, chat), play("join", "tick", "give minecraft:coal 2", "tick", "give minecraft:coal 5", "tick",
            "leave", "tick", "join", "tick", "give minecraft:coal 2", "tick", "tick"));
    }
}
