// Stand-in for the game host: boots the mod as FML does and runs the player's typed commands.
package host;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.PoseStack;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.*;
import org.lwjgl.glfw.GLFW;

public final class Host {
    private static Host instance;
    private final ClassLoader loader = Host.class.getClassLoader();
    private final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    private final List<String> modIds = new ArrayList<>();
    private final List<String> lootModifierIds = new ArrayList<>();
    private final List<IGlobalLootModifier> lootModifiers = new ArrayList<>();
    private Minecraft minecraft;
    private Level level;
    private LocalPlayer player;
    private String summary;
    private double mouseX;
    private double mouseY;
    private Frame lastLook;

    public static synchronized Host boot() {
        if (instance == null) {
            Host host = new Host();
            host.start();
            instance = host;
            System.out.print(host.summary);
        }
        return instance;
    }

    public String startSummary() {
        return summary;
    }

    public Minecraft minecraft() {
        return minecraft;
    }

    public Level level() {
        return level;
    }

    public LocalPlayer player() {
        return player;
    }

    public Frame lastLook() {
        return lastLook;
    }

    public record Frame(MultiBufferSource.BufferSource buffers, GuiGraphics graphics, List<Font.Drawn> texts) {
    }

    private void start() {
        List<Path> roots = new ArrayList<>();
        try {
            // Mod ids come from a line-by-line scan for modId keys under [[mods]] headers, unlike
            // FML, which parses mods.toml as TOML.
            for (URL url : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
                String section = "";
                List<String> ids = new ArrayList<>();
                for (String line : read(url.openStream()).split("\\R")) {
                    String[] kv = line.split("=", 2);
                    if (line.trim().startsWith("[")) {
                        section = line.trim();
                    } else if (section.equals("[[mods]]") && kv.length == 2 && kv[0].trim().equals("modId")) {
                        ids.add(kv[1].trim().replace("\"", ""));
                    }
                }
                if (ids.stream().anyMatch(modIds::contains)) {
                    continue;
                }
                modIds.addAll(ids);
                roots.add(Path.of(url.toURI()).getParent().getParent());
            }
            List<String> loaded = new ArrayList<>(modIds);
            // cold_sweat and toughasnails are reported as loaded even though none of their classes
            // are scanned or built here. FML's ModList holds only mods it actually loaded.
            loaded.addAll(List.of("cold_sweat", "toughasnails"));
            ModList.setLoadedMods(loaded);
            // The dist is always CLIENT here, so only subscribers listing Dist.CLIENT are
            // collected, unlike FML, which uses the real launch side.
            FMLEnvironment.dist = Dist.CLIENT;
            List<Class<?>> subscribers = new ArrayList<>();
            for (Path root : roots) {
                for (String name : classNames(root)) {
                    Class<?> type;
                    EventBusSubscriber sub;
                    try {
                        type = Class.forName(name, false, loader);
                        sub = type.getAnnotation(EventBusSubscriber.class);
                    } catch (ClassNotFoundException | LinkageError e) {
                        continue;
                    }
                    if (type.isAnnotationPresent(Mod.class)) {
                        // Mod classes are built only through a constructor taking IEventBus.
                        // NeoForge also accepts constructors that take ModContainer or Dist, or no
                        // arguments.
                        type.getConstructor(IEventBus.class).newInstance(modBus);
                    } else if (sub != null && Arrays.asList(sub.value()).contains(Dist.CLIENT)
                            && (sub.modid().isEmpty() || modIds.contains(sub.modid()))) {
                        subscribers.add(type);
                    }
                }
            }
            subscribers.forEach(this::subscribe);
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load the mods", e);
        }

        List<Registry<?>> registries = List.of(BuiltInRegistries.DATA_COMPONENT_TYPE, BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM,
                BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU, BuiltInRegistries.CREATIVE_MODE_TAB, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
        // RegisterEvent is posted only for these seven registries, whereas NeoForge posts it for
        // every registry.
        registries.forEach(registry -> post(new RegisterEvent(registry.key(), registry)));
        post(new FMLCommonSetupEvent());
        post(new RegisterPayloadHandlersEvent());
        minecraft = new Minecraft();
        post(new EntityRenderersEvent.RegisterLayerDefinitions());
        post(new RegisterClientExtensionsEvent());
        post(new RegisterColorHandlersEvent.Item(minecraft.getItemColors()));
        post(new RegisterMenuScreensEvent());
        RegisterShadersEvent shaders = post(new RegisterShadersEvent(ResourceProvider.fromClassPath()));
        RegisterRenderBuffersEvent buffers = post(new RegisterRenderBuffersEvent());
        loadLootModifiers();

        level = new Level();
        player = new LocalPlayer(level);
        player.setPos(0.5, 65, 0.5);
        level.addPlayer(player);
        minecraft.level = level;
        minecraft.player = player;

        StringBuilder out = new StringBuilder();
        line(out, "mods", ModList.get().getModIds());
        List<String> labels = List.of("data components", "blocks", "items", "block entity types", "menus", "creative tabs", "loot modifier codecs");
        for (int i = 0; i < labels.size(); i++) {
            line(out, labels.get(i), registries.get(i).keySet().stream().filter(k -> !k.getNamespace().equals("minecraft")).toList());
        }
        line(out, "payloads", PayloadRegistrar.registered().keySet());
        line(out, "model layers", EntityModelSet.layers());
        line(out, "item renderers", RegisterClientExtensionsEvent.registered().keySet().stream().map(BuiltInRegistries.ITEM::getKey).toList());
        line(out, "colour handlers", minecraft.getItemColors().registered().keySet().stream().map(BuiltInRegistries.ITEM::getKey).toList());
        line(out, "screen factories", MenuScreens.registered().keySet().stream().map(BuiltInRegistries.MENU::getKey).toList());
        line(out, "shaders", shaders.registered().stream().map(s -> s.getName()).toList());
        line(out, "render buffers", buffers.registered());
        line(out, "loot modifiers", lootModifierIds);
        summary = out.toString();
    }

    private static List<String> classNames(Path root) throws IOException {
        try (Stream<Path> walk = Files.walk(root)) {
            return walk.map(p -> root.relativize(p).toString().replace('\\', '/')).filter(f -> f.endsWith(".class") && !f.endsWith("-info.class"))
                    .map(f -> f.substring(0, f.length() - 6).replace('/', '.')).sorted().toList();
        }
    }

    @SuppressWarnings("unchecked")
    private void subscribe(Class<?> type) {
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent ann = method.getAnnotation(SubscribeEvent.class);
            if (ann != null && Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 1) {
                Class<Event> event = (Class<Event>) method.getParameterTypes()[0];
                method.setAccessible(true);
                IEventBus bus = IModBusEvent.class.isAssignableFrom(event) ? modBus : NeoForge.EVENT_BUS;
                bus.addListener(ann.priority(), ann.receiveCanceled(), event, e -> {
                    try {
                        method.invoke(null, e);
                    } catch (InvocationTargetException x) {
                        throw unwrap(x);
                    } catch (IllegalAccessException x) {
                        throw new IllegalStateException(x);
                    }
                });
            }
        }
    }

    private static RuntimeException unwrap(InvocationTargetException e) {
        if (e.getCause() instanceof Error error) {
            throw error;
        }
        return e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
    }

    private <E extends Event> E post(E event) {
        return (event instanceof IModBusEvent ? modBus : NeoForge.EVENT_BUS).post(event);
    }

    private void loadLootModifiers() {
        try {
            for (URL url : Collections.list(loader.getResources("data/neoforge/loot_modifiers/global_loot_modifiers.json"))) {
                // All entries of every global_loot_modifiers.json are appended in classpath order.
                // The replace field that NeoForge honours is ignored.
                for (JsonElement entry : JsonParser.parseString(read(url.openStream())).getAsJsonObject().getAsJsonArray("entries")) {
                    ResourceLocation id = ResourceLocation.parse(entry.getAsString());
                    String path = "data/" + id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json";
                    InputStream in = loader.getResourceAsStream(path);
                    if (in == null) {
                        throw new IllegalStateException("Missing loot modifier " + path);
                    }
                    JsonObject json = JsonParser.parseString(read(in)).getAsJsonObject();
                    var codec = NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(ResourceLocation.parse(json.get("type").getAsString()));
                    if (codec == null) {
                        throw new IllegalStateException("Unknown loot modifier type in " + path);
                    }
                    lootModifiers.add(codec.decode(json));
                    lootModifierIds.add(id.toString());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read loot modifiers", e);
        }
    }

    private static String read(InputStream in) throws IOException {
        try (in) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void line(StringBuilder out, String label, Collection<?> values) {
        out.append(label).append(" (").append(values.size()).append("): ")
                .append(values.stream().map(String::valueOf).collect(Collectors.joining(", "))).append('\n');
    }

    public synchronized String run(String commandLine) {
        PrintStream old = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bytes, true, StandardCharsets.UTF_8);
        System.setOut(out);
        try {
            execute(commandLine.trim().split("\\s+"), out);
        } catch (IndexOutOfBoundsException | NumberFormatException e) {
            out.println("Bad arguments: " + commandLine.trim());
        } catch (RuntimeException | LinkageError e) {
            out.println("Error: " + e);
            e.printStackTrace();
        } finally {
            System.setOut(old);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    private void execute(String[] a, PrintStream out) {
        ItemStack held = player.getMainHandItem();
        Screen screen = minecraft.screen;
        switch (a[0]) {
            case "" -> {
            }
            case "give" -> {
                if (!BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse(a[1]))) {
                    out.println("Unknown item: " + a[1]);
                    return;
                }
                hold(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(a[1]))), out);
            }
            case "tab" -> {
                CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse(a[1]));
                if (tab == null) {
                    out.println("Unknown tab: " + a[1]);
                    return;
                }
                tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
                List<ItemStack> items = new ArrayList<>(tab.getDisplayItems());
                if (a.length > 2) {
                    hold(items.get(Integer.parseInt(a[2])).copy(), out);
                    return;
                }
                out.println(tab.getDisplayName().getString() + " (" + items.size() + ")");
                for (int i = 0; i < items.size(); i++) {
                    out.println(i + ": " + describe(items.get(i), false));
                }
            }
            case "use" -> {
                if (held.isEmpty() || player.getCooldowns().isOnCooldown(held.getItem())) {
                    out.println("Result: PASS");
                    return;
                }
                InteractionResultHolder<ItemStack> result = held.use(level, player, InteractionHand.MAIN_HAND);
                if (result.getObject() != player.getMainHandItem()) {
                    player.setItemInHand(InteractionHand.MAIN_HAND, result.getObject());
                }
                out.println("Result: " + result.getResult());
            }
            case "place" -> {
                if (!(held.getItem() instanceof BlockItem blockItem)) {
                    out.println("Not a block: " + held);
                    return;
                }
                // Sets the block's default state directly, whereas BlockItem placement in
                // Minecraft builds the state from the placement context.
                level.setBlock(pos(a), blockItem.getBlock().defaultBlockState(), Block.UPDATE_ALL);
                held.shrink(1);
                out.println("Placed " + BuiltInRegistries.BLOCK.getKey(blockItem.getBlock()) + " at " + String.join(" ", a[1], a[2], a[3]));
            }
            case "useon" -> {
                BlockPos pos = pos(a);
                // Calls useWithoutItem straight away, skipping the held-item useItemOn step that
                // Minecraft tries first.
                out.println("Result: " + level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)));
                if (minecraft.screen != null && minecraft.screen != screen) {
                    out.println("Opened " + minecraft.screen.getClass().getSimpleName() + ": " + minecraft.screen.getTitle().getString());
                }
            }
            case "power" -> {
                level.setSignal(pos(a), Integer.parseInt(a[4]));
                out.println("Power at " + String.join(" ", a[1], a[2], a[3]) + ": " + a[4]);
            }
            case "sneak" -> {
                player.setShiftKeyDown(a[1].equals("on"));
                out.println("Sneaking: " + a[1]);
            }
            case "shift" -> {
                Screen.setShiftDown(a[1].equals("on"));
                if (screen != null && a[1].equals("on")) {
                    screen.keyPressed(GLFW.GLFW_KEY_LEFT_SHIFT, 0, 0);
                } else if (screen != null) {
                    screen.keyReleased(GLFW.GLFW_KEY_LEFT_SHIFT, 0, 0);
                }
                out.println("Shift: " + a[1]);
            }
            case "scroll" -> {
                double notches = Double.parseDouble(a[1]);
                if (screen != null) {
                    out.println("Scrolled screen: " + screen.mouseScrolled(mouseX, mouseY, 0, notches));
                } else {
                    boolean cancelled = NeoForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(0, notches, false, false, false, mouseX, mouseY)).isCanceled();
                    out.println("Scrolled world: " + (cancelled ? "cancelled" : "not cancelled"));
                }
            }
            case "mouse" -> {
                mouseX = Double.parseDouble(a[1]);
                mouseY = Double.parseDouble(a[2]);
                out.println("Mouse at " + a[1] + " " + a[2]);
            }
            case "click" -> {
                if (screen == null) {
                    out.println("No screen");
                    return;
                }
                boolean handled = screen.mouseClicked(mouseX, mouseY, 0);
                out.println("Clicked: " + handled);
            }
            case "tick" -> {
                int n = a.length > 1 ? Integer.parseInt(a[1]) : 1;
                for (int i = 0; i < n; i++) {
                    // A tick posts the client tick events around ticking the level and the open
                    // screen. No separate server tick runs.
                    NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
                    level.tick();
                    if (minecraft.screen != null) {
                        minecraft.screen.tick();
                    }
                    NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
                }
                out.println("Ticked " + n);
            }
            case "time" -> {
                level.setDayTime(Long.parseLong(a[1]));
                out.println("Time: " + a[1]);
            }
            case "temp" -> {
                level.setBiomeTemperature(Float.parseFloat(a[1]));
                out.println("Biome temperature: " + a[1]);
            }
            case "dye" -> {
                if (held.isEmpty() || !held.is(ItemTags.DYEABLE)) {
                    out.println("Cannot dye " + held);
                    return;
                }
                held.set(DataComponents.DYED_COLOR, new DyedItemColor(Integer.parseInt(a[1], 16), true));
                out.println("Dyed " + held + " #" + a[1].toLowerCase());
            }
            case "tooltip" -> {
                // Tooltips are always built with TooltipFlag.NORMAL, never the advanced flag.
                for (Component line : held.getTooltipLines(Item.TooltipContext.of(level), player, TooltipFlag.NORMAL)) {
                    TextColor color = line.getStyle().getColor();
                    out.println(line.getString() + (color == null ? "" : " [" + color.serialize() + "]"));
                }
            }
            case "look" -> look(a, out);
            case "loot" -> {
                // No loot table is rolled: the list starts empty and only the global modifiers
                // fill it. Minecraft rolls the table's own pools first and then applies NeoForge's
                // modifiers.
                LootContext context = new LootContext(ResourceLocation.parse(a[1]), level.getRandom());
                ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
                for (IGlobalLootModifier modifier : lootModifiers) {
                    loot = modifier.apply(loot, context);
                }
                out.println("Loot from " + context.getQueriedLootTableId() + " (" + loot.size() + ")");
                loot.forEach(stack -> out.println(describe(stack, false)));
            }
            case "inv" -> {
                List<ItemStack> items = player.getInventory().items;
                for (int i = 0; i < items.size(); i++) {
                    if (!items.get(i).isEmpty()) {
                        out.println(i + ": " + describe(items.get(i), true) + (i == player.getInventory().selected ? " (main hand)" : ""));
                    }
                }
            }
            case "close" -> {
                out.println(screen == null ? "No screen" : "Closed " + screen.getClass().getSimpleName());
                if (screen != null) {
                    screen.onClose();
                }
            }
            default -> out.println("Unknown command: " + String.join(" ", a));
        }
    }

    private void hold(ItemStack stack, PrintStream out) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        out.println("Holding " + describe(stack, false));
    }

    private void look(String[] a, PrintStream out) {
        ItemDisplayContext context = a.length < 2 ? ItemDisplayContext.GUI : Arrays.stream(ItemDisplayContext.values())
                .filter(c -> c.name().equalsIgnoreCase(a[1])).findFirst().orElse(null);
        ItemStack held = player.getMainHandItem();
        Screen screen = minecraft.screen;
        if (context == null || (screen == null && held.isEmpty())) {
            out.println(context == null ? "Unknown display context: " + a[1] : "Nothing to draw");
            return;
        }
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        GuiGraphics graphics = new GuiGraphics(minecraft, buffers);
        minecraft.font.drawn.clear();
        if (screen != null) {
            screen.render(graphics, (int) mouseX, (int) mouseY, 0);
            out.println("screen " + screen.getClass().getSimpleName() + ": " + screen.getTitle().getString());
            for (GuiGraphics.Blit b : graphics.blits) {
                out.println("blit " + b.texture() + " at " + b.x() + " " + b.y() + " size " + b.width() + " " + b.height());
            }
            for (GuiGraphics.Tooltip t : graphics.tooltips) {
                out.println("tooltip at " + t.x() + " " + t.y() + ": " + t.lines().stream().map(Component::getString).collect(Collectors.joining(" | ")));
            }
        } else {
            out.println("item " + held + " (" + context + ")");
            IClientItemExtensions extensions = IClientItemExtensions.of(held);
            if (extensions != IClientItemExtensions.DEFAULT) {
                // Custom item renderers always get a fixed packed light value and overlay 0,
                // rather than the light at the item's position.
                extensions.getCustomRenderer().renderByItem(held, context, new PoseStack(), buffers, 0xF000F0, 0);
            } else {
                ResourceLocation id = BuiltInRegistries.ITEM.getKey(held.getItem());
                out.println("item model: " + id.getNamespace() + ":item/" + id.getPath());
            }
            if (minecraft.getItemColors().registered().containsKey(held.getItem())) {
                out.println(String.format("tint 0x%08X", minecraft.getItemColors().getColor(held, 0)));
            }
        }
        for (RenderType type : buffers.types()) {
            out.println("buffer " + type + ": " + buffers.vertices(type).size() + " vertices");
        }
        lastLook = new Frame(buffers, graphics, List.copyOf(minecraft.font.drawn));
        for (Font.Drawn t : lastLook.texts()) {
            out.println(String.format("text \"%s\" color 0x%08X at %.2f %.2f", t.text(), t.color(), t.x(), t.y()));
        }
    }

    private static String describe(ItemStack stack, boolean components) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        if (components) {
            return stack + (stack.getComponents().isEmpty() ? "" : " " + stack.getComponents().entrySet().stream()
                    .map(e -> BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(e.getKey()) + "=" + e.getValue())
                    .collect(Collectors.joining(", ", "{", "}")));
        }
        return stack + (data == null ? "" : " " + data.copyTag());
    }

    private static BlockPos pos(String[] a) {
        return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
    }
}
