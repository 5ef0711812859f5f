/*
 * Drives the mod outside the game: the static block gives it a mod loading context and constructs
 * it once, and setup, reload and click each post one event as the loader or game would and report
 * the outcome. setup fills ModList and the item registry first, reload passes recipe ids through
 * the mod's reload listeners, and click right-clicks a block on a fresh level. Registries, ModList
 * and both buses are static, so each call sees what earlier calls left behind.
 */
package dev.fenbenex.example;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import dev.fenbenex.Fenbenex;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ReloadableServerResources;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/** The loader's and the game's part; the mod is constructed once. Arguments: mod=ID item=ID recipe=ID HELD_ITEM_ID@BLOCK_ID */
public class FenbenexExample {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    static {
        // Assigned before the mod is constructed, so FMLJavaModLoadingContext.get() gives this
        // context during construction.
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(new IEventBus());
        new Fenbenex();
    }

    public static void main(String[] args) {
        setup(args);
        // Strips "recipe="; with no such argument the reload runs over an empty list.
        System.out.println("recipes left: " + reload(Arrays.stream(args).filter(arg -> arg.startsWith("recipe=")).map(arg -> arg.substring(7)).toList()));
        for (String arg : args) {
            String[] ids = arg.split("@");
            // Any argument that splits into two parts around one @ is a click; "a@" splits into
            // one part and is skipped.
            if (ids.length == 2) {
                Item held = ForgeRegistries.ITEMS.getValue(new ResourceLocation(ids[0]));
                System.out.println(arg + ": " + (held == null ? "not a registered item" : click(false, new ItemStack(held, 1), InteractionHand.MAIN_HAND, ids[1])));
            }
        }
    }

    /** Loads the mods and registers the items these arguments name, then runs common setup. */
    public static void setup(String... args) {
        for (String arg : args) {
            if (arg.startsWith("mod=")) {
                ModList.get().modIds().add(arg.substring(4));
            } else if (arg.startsWith("item=")) {
                ForgeRegistries.ITEMS.register(new ResourceLocation(arg.substring(5)), new Item(0));
            }
        }
        // Mods and items are in place before the event is posted, so listeners and queued work see
        // them; a second setup call posts a second event to the same listeners.
        FMLCommonSetupEvent event = new FMLCommonSetupEvent();
        FMLJavaModLoadingContext.current.getModEventBus().post(event);
        // The event only collects queued work, so it runs here, after all listeners have been
        // called.
        event.queuedWork.forEach(Runnable::run);
    }

    /** Runs a data reload over these recipes; gives back the ids of those left. */
    public static List<String> reload(List<String> recipeIds) {
        var resources = new ReloadableServerResources(new RecipeManager(new ArrayList<>()));
        // Each id becomes a recipe whose id method returns that id, kept in a mutable list that is
        // read back afterwards.
        recipeIds.forEach(id -> resources.m_206887_().m_44051_().add(() -> new ResourceLocation(id)));
        var event = new AddReloadListenerEvent(resources);
        MinecraftForge.EVENT_BUS.post(event);
        // The barrier passes values straight through and both executors run inline, so join
        // returns once each listener is done; the manager and profilers are null.
        event.listeners.forEach(listener -> listener.reload(CompletableFuture::completedFuture, null, null, null, Runnable::run, Runnable::run).join());
        return resources.m_206887_().m_44051_().stream().map(recipe -> recipe.m_6423_().toString()).toList();
    }

    /** Right-clicks the block, registered under its id if no mod did, on a new level, and tells what came of it. */
    public static String click(boolean clientSide, ItemStack held, InteractionHand hand, String blockId) {
        var level = new Level(clientSide);
        var id = new ResourceLocation(blockId);
        var block = ForgeRegistries.BLOCKS.getValue(id);
        // An unknown block id is registered to a new Block, which later clicks on that id then
        // reuse.
        level.blocks().put(POS, new BlockState(block != null ? block : ForgeRegistries.BLOCKS.register(id, new Block())));
        var player = new Player(Map.of(hand, held), new ArrayList<>());
        var event = new RightClickBlock(player, level, POS, hand);
        MinecraftForge.EVENT_BUS.post(event);
        // The block is read back from the level, so a removed one shows as minecraft:air; damage
        // is read from the same stack the player held.
        return String.format("cancelled %s %s, block %s, damage %d, broken %s, sounds %s, drops %s", event.isCanceled(),
                event.cancellationResult, ForgeRegistries.BLOCKS.getKey(level.m_8055_(POS).m_60734_()), held.damage,
                player.brokenHands(), level.sounds(), level.entities().stream().map(drop -> drop.stack().count + " "
                        + ForgeRegistries.ITEMS.getKey(drop.stack().item) + " at " + drop.x() + " " + drop.y() + " " + drop.z()).toList());
    }
}
