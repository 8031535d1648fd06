package com.example.fastpots;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** Runs the README's start (the stand-in loader and client) in a fresh JVM and working folder. */
public final class GameRun {
    public final Path dir;
    public final String output;

    private GameRun(Path dir, String output) {
        this.dir = dir;
        this.output = output;
    }

    /** Starts the game with the given config file (none when null) and input lines, until the input ends. */
    public static GameRun start(String config, String... lines) throws IOException, InterruptedException {
        Path dir = Files.createTempDirectory(Path.of("").toAbsolutePath(), "game");
        if (config != null) {
            Files.createDirectories(dir.resolve("config"));
            Files.writeString(dir.resolve("config/fastpots.json"), config);
        }
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.launch.StandInLauncher")
                .directory(dir.toFile()).redirectErrorStream(true).start();
        try (OutputStream input = process.getOutputStream()) {
            input.write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor();
        return new GameRun(dir, output);
    }

    public String config() throws IOException {
        return Files.readString(dir.resolve("config/fastpots.json"));
    }

    public int count(String text) {
        return output.split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }
}
