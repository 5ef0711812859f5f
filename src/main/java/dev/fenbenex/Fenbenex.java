/*
 * Turns a right-click with one of six listed held items on a block whose registry id is a key in
 * LOG_TO_PLANKS into removing that block, dropping the mapped stack and cancelling the event with
 * SUCCESS. The map starts with eleven minecraft ids and gains regions_unexplored ids during common
 * setup, but only when that mod is loaded and its plank items resolve. A reload listener strips
 * recipes with matching plank names from the recipe manager's collection. The constructor wires
 * the sound register and setup listener to the mod bus and this instance to the Forge bus, which
 * is what delivers the two @SubscribeEvent handlers.
 */
package dev.fenbenex;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(Fenbenex.MODID)
public class Fenbenex {
    public static final String MODID = "fenbenex";

    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MODID);
    /**
     * Registered under fenbenex:strip_sound; the supplier builds the SoundEvent from that same
     * ResourceLocation, and get() only yields a value once SOUNDS has been registered on the mod
     * bus in the constructor.
     */
    public static final RegistryObject<SoundEvent> STRIP_SOUND = SOUNDS.register("strip_sound",
            () -> SoundEvent.m_262824_(new ResourceLocation(MODID, "strip_sound")));


    /**
     * Keys are full "namespace:path" strings because the lookup uses ResourceLocation.toString(),
     * for example "minecraft:stripped_oak_log"; each value is a stack of count 4 that the click
     * handler never hands out directly.
     */
    private static final Map<String, ItemStack> LOG_TO_PLANKS = new HashMap<>();

    static {

        LOG_TO_PLANKS.put("minecraft:stripped_oak_log", new ItemStack(Items.f_42647_, 4));
        LOG_TO_PLANKS.put("minecraft:stripped_spruce_log", new ItemStack(Items.f_42700_, 4));
        LOG_TO_PLANKS.put("minecraft:stripped_birch_log", new ItemStack(Items.f_42753_, 4));
        LOG_TO_PLANKS.put("minecraft:stripped_jungle_log", new ItemStack(Items.f_42794_, 4));
        LOG_TO_PLANKS.put("minecraft:stripped_acacia_log", new ItemStack(Items.f_42795_, 4));
        LOG_TO_PLANKS.put("minecraft:stripped_dark_oak_log", new ItemStack(Items.f_42796_, 4));
        LOG_TO_PLANKS.put("minecraft:stripped_mangrove_log", new ItemStack(Items.f_220174_, 4));
        LOG_TO_PLANKS.put("minecraft:stripped_cherry_log", new ItemStack(Items.f_271154_, 4));
        LOG_TO_PLANKS.put("minecraft:stripped_crimson_stem", new ItemStack(Items.f_42797_, 4));
        LOG_TO_PLANKS.put("minecraft:stripped_warped_stem", new ItemStack(Items.f_42798_, 4));
        LOG_TO_PLANKS.put("minecraft:stripped_bamboo_block", new ItemStack(Items.f_243694_, 4));
    }
     
    /**
     * Any exception is swallowed, so the map keeps whatever entries were added before the failure.
     */
    private static void registerRegionsUnexploredLogs() {
        try {
            if (!ModList.get().isLoaded("regions_unexplored")) {
                return;
            }
            
            // This list is separate from the one in the reload listener, so adding a wood here
            // does not change which recipes are removed.
            String[] ruWoods = {
                "baobab", "blackwood", "brimwood", "cobalt", "cypress", 
                "dead", "eucalyptus", "joshua", "kapok", "larch", 
                "magnolia", "maple", "mauve", "palm", "pine", 
                "redwood", "socotra", "willow"
            };


            for (String wood : ruWoods) {
                // For "maple" this maps "regions_unexplored:stripped_maple_log" to the item
                // registered as "regions_unexplored:maple_planks".
                String logId = "regions_unexplored:stripped_" + wood + "_log";
                String plankId = "regions_unexplored:" + wood + "_planks";

                Item plankItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(plankId));
                // Skips a null lookup and a lookup equal to Items.f_41852_, so a wood whose plank
                // id does not resolve gets no entry and its log is left to normal handling.
                if (plankItem != null && plankItem != Items.f_41852_) {
                    LOG_TO_PLANKS.put(logId, new ItemStack(plankItem, 4));
                }
            }
            
        } catch (Exception e) {
        }
    }


    public Fenbenex() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        SOUNDS.register(modEventBus);


        modEventBus.addListener(this::commonSetup);

        // Without this registration neither onAddReloadListeners nor onRightClickBlock would
        // receive events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // The HashMap is not synchronized, so the update is queued as enqueued work rather than
        // run directly in the parallel setup handler.
        event.enqueueWork(() -> {
            registerRegionsUnexploredLogs();
        });
    }

    @SubscribeEvent
    public void onAddReloadListeners(AddReloadListenerEvent event) {
        event.addListener((preparationBarrier, resourceManager, preparationsProfiler, reloadProfiler, backgroundExecutor, gameExecutor) -> {
            // The removal runs on gameExecutor only after the future returned by
            // preparationBarrier.m_6769_(null) completes, using the server resources captured from
            // the event.
            return preparationBarrier.m_6769_(null).thenRunAsync(() -> {

                RecipeManager recipeManager = event.getServerResources().m_206887_();
                Collection<Recipe<?>> recipes = recipeManager.m_44051_();
                
                String[] ruWoods = {
                    "baobab", "blackwood", "brimwood", "cobalt", "cypress", 
                    "dead", "eucalyptus", "joshua", "kapok", "larch", 
                    "magnolia", "maple", "mauve", "palm", "pine", 
                    "redwood", "socotra", "willow"
                };
                
                // 移除所有相关的木板合成配方
                recipes.removeIf(recipe -> {
                    // Matching uses only the recipe id's namespace and path, not the recipe's
                    // output.
                    ResourceLocation recipeId = recipe.m_6423_();
                    String namespace = recipeId.m_135827_();
                    String path = recipeId.m_135815_();
                    
                    // 移除Minecraft原版木板配方
                    if (namespace.equals("minecraft") && (
                        path.equals("oak_planks") ||
                        path.equals("spruce_planks") ||
                        path.equals("birch_planks") ||
                        path.equals("jungle_planks") ||
                        path.equals("acacia_planks") ||
                        path.equals("dark_oak_planks") ||
                        path.equals("mangrove_planks") ||
                        path.equals("cherry_planks") ||
                        path.equals("crimson_planks") ||
                        path.equals("warped_planks") ||
                        path.equals("bamboo_planks")
                    )) {
                        return true;
                    }
                    
                    // 移除Regions Unexplored模组的木板配方
                    if (namespace.equals("regions_unexplored")) {
                        // The contains check makes the equality checks redundant: any
                        // regions_unexplored path containing, say, "maple_planks" anywhere, such
                        // as "maple_planks_from_log", is removed.
                        for (String wood : ruWoods) {
                            // 检查各种可能的命名格式
                            if (path.equals(wood + "_planks") ||
                                path.equals(wood + "_planks_from_log") ||
                                path.equals(wood + "_planks_from_wood") ||
                                path.equals(wood + "_planks_from_stripped_log") ||
                                path.equals(wood + "_planks_from_stripped_wood") ||
                                path.contains(wood + "_planks")) {
                                return true;
                            }
                        }
                    }
                    
                    // Every other recipe is kept.
                    return false;
                });
                
            }, gameExecutor);
        });
    }

    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        InteractionHand hand = event.getHand();
        ItemStack heldItem = player.m_21120_(hand);
        

        BlockState blockState = level.m_8055_(pos);
        Block block = blockState.m_60734_();
        ResourceLocation blockRL = ForgeRegistries.BLOCKS.getKey(block);
        
        // 只接受原版的六种斧头
        if (!isVanillaAxe(heldItem)) {
            // The held-item check comes first, so clicks with any other item return before the
            // block id is used.
            return;
        }
        
        if (blockRL == null) {
            return;
        }
        
        String blockId = blockRL.toString();
        // A block with no entry leaves the event untouched, so normal interaction continues.
        ItemStack planks = LOG_TO_PLANKS.get(blockId);

        if (planks == null) {
            return;
        }
        
        // Block removal, the drop and the sound happen only when m_5776_ is false, but the
        // cancellation below runs on both branches once the item and block match.
        if (!level.m_5776_()) {
            // 移除原来的方块
            level.m_7471_(pos, false);
            

            // The drop spawns at the block centre, offset 0.5 on each axis, and carries
            // planks.m_41777_() rather than the map's stored stack.
            ItemEntity itemEntity = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, planks.m_41777_());
            level.m_7967_(itemEntity);


            heldItem.m_41622_(1, player, entity -> entity.m_21190_(hand));

            // A failure from STRIP_SOUND.get() or playback is ignored, after the block is already
            // gone and the planks dropped.
            try {
                level.m_6263_(null, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, STRIP_SOUND.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
            } catch (Exception e) {
            }
        }

        // Setting SUCCESS and cancelling together stop the default right-click handling for this
        // block.
        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
    }

    /**
     * Matches by item identity against six Items fields, so an axe from another mod never
     * qualifies.
     */
    private boolean isVanillaAxe(ItemStack item) {


        return item.m_150930_(Items.f_42423_) ||
               item.m_150930_(Items.f_42428_) ||
               item.m_150930_(Items.f_42386_) ||
               item.m_150930_(Items.f_42433_) ||
               item.m_150930_(Items.f_42391_) ||
               item.m_150930_(Items.f_42396_);
    }
}
