// Stand-in for NeoForge's RegisterEvent, keeping what is registered.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    public final Map<Identifier, Object> registered = new LinkedHashMap<>();
}
