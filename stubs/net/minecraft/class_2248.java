// Stand-in for Minecraft's Block, which here serves as its own only block state.
package net.minecraft;

import java.util.Arrays;
import java.util.stream.Collectors;

public record class_2248(String id) {
    /** The name shown to players: "grass_block" reads "Grass Block". */
    public class_2561 method_9518() {
        return class_2561.method_43470(Arrays.stream(id.split("_"))
                .map(word -> Character.toUpperCase(word.charAt(0)) + word.substring(1))
                .collect(Collectors.joining(" ")));
    }

    public class_2248 method_26204() { return this; }

    public boolean method_27852(class_2248 block) { return equals(block); }
}
