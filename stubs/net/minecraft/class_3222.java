// Stand-in for Minecraft's ServerPlayerEntity: where it stands, and the messages it is sent.
package net.minecraft;

import java.util.List;

public record class_3222(class_3218 method_51469, class_1923 method_31476, List<String> messages) {
    public void method_43496(class_2561 text) {
        messages.add(text.getString());
        System.out.println("[Player] " + text.getString());
    }
}
