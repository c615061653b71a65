// Stand-in for the game's launcher: boots the host, then runs the player's commands read from standard input.
package host;

import java.io.*;
import java.nio.charset.StandardCharsets;

public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) throws IOException {
        Host host = Host.boot();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (!line.isBlank()) {
                System.out.print(host.run(line));
                System.out.flush();
            }
        }
    }
}
