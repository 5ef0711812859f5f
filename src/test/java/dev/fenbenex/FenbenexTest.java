/*
 * Checks the mod through the example's setup, reload and click, comparing click's report string or
 * parts of it.
 */
package dev.fenbenex;

import static dev.fenbenex.example.FenbenexExample.*;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

// The example constructs the mod once, as the loader does: the cases share its map and registries.
class FenbenexTest {
    static final String OAK_LOG = "minecraft:stripped_oak_log";
    /**
     * An iron axe with durability 250; JUnit makes a new instance per test, so each test starts
     * from a fresh stack.
     */
    final ItemStack axe = new ItemStack(Items.f_42386_, 1);

    @Test
    void loadingRegistersTheStripSound() {
        setup();
        assertSame(Fenbenex.STRIP_SOUND.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fenbenex:strip_sound")));
    }

    @Test
    void anAxeTurnsAStrippedLogIntoFourPlanks() {
        // Traced: the stripped log is removed, so air is read back, the axe takes 1 damage, and
        // the sound and four planks come at the block centre.
        assertEquals("cancelled true SUCCESS, block minecraft:air, damage 1, broken [], sounds "
                + "[fenbenex:strip_sound BLOCKS at 0.5 64.5 0.5], drops [4 minecraft:oak_planks at 0.5 64.5 0.5]",
                click(false, axe, MAIN_HAND, OAK_LOG));
    }

    @Test
    void onlyAVanillaAxeOnAMappedLogConvertsAndOnlyOnTheServer() {
        // A planks item, an unstripped log and a client-side level each leave everything
        // unchanged, though the client case is still cancelled with SUCCESS.
        String unchanged = ", damage 0, broken [], sounds [], drops []";
        assertEquals("cancelled false null, block " + OAK_LOG + unchanged,
                click(false, new ItemStack(Items.f_42647_, 1), MAIN_HAND, OAK_LOG));
        assertEquals("cancelled false null, block minecraft:oak_log" + unchanged, click(false, axe, MAIN_HAND, "minecraft:oak_log"));
        assertEquals("cancelled true SUCCESS, block " + OAK_LOG + unchanged,
                click(true, axe, MAIN_HAND, OAK_LOG));
        // 249 plus one click's damage reaches the durability of 250, so the stack breaks and the
        // off hand is reported.
        axe.damage = 249;
        assertTrue(click(false, axe, OFF_HAND, OAK_LOG).contains("broken [OFF_HAND]"));
    }

    @Test
    void regionsUnexploredLogsConvertOnlyWithThatModAndTheirPlanks() {
        // Registering the planks item alone is not enough; once setup marks the mod loaded, maple
        // converts while pine still does not.
        setup("item=regions_unexplored:maple_planks");
        assertTrue(click(false, axe, MAIN_HAND, "regions_unexplored:stripped_maple_log").startsWith("cancelled false"));
        setup("mod=regions_unexplored");
        assertTrue(click(false, axe, MAIN_HAND, "regions_unexplored:stripped_maple_log").endsWith("[4 regions_unexplored:maple_planks at 0.5 64.5 0.5]"));
        assertTrue(click(false, axe, MAIN_HAND, "regions_unexplored:stripped_pine_log").startsWith("cancelled false"));
    }

    @Test
    void aDataReloadRemovesThePlankRecipesOnly() {
        // Of the five ids, only the two plank recipes of vanilla and that mod go;
        // othermod:oak_planks shares the path and stays.
        assertEquals(List.of("minecraft:stick", "regions_unexplored:maple_door", "othermod:oak_planks"),
                reload(List.of("minecraft:oak_planks", "minecraft:stick", "regions_unexplored:maple_door",
                        "regions_unexplored:pine_planks_from_pine_log", "othermod:oak_planks")));
    }
}
