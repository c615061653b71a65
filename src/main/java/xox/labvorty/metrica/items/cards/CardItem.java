/*
 * Playing-card item whose identity and look live as strings in the stack's custom data: rank,
 * suit, face, suit and back skins, and front and back shaders. Each getter reads one key and,
 * apart from the type, falls back to "default" (or "hearts" for the suit) when the value is blank.
 * gatherTooltip turns rank and suit into one localized line, and appendHoverText adds that line
 * plus the skin and shader details.
 */
package xox.labvorty.metrica.items.cards;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;

public class CardItem extends Item {
    public CardItem() {
        // The double-brace anonymous CompoundTag fills its values in an instance initializer, so a
        // freshly made card defaults to a two of hearts with every skin and shader set to
        // "default".
        super(new Item.Properties().stacksTo(1).component(DataComponents.CUSTOM_DATA, CustomData.of(new CompoundTag() {{
            putString("card_type", "2");
            putString("card_suit", "hearts");
            putString("card_shirt_skin", "default");
            putString("card_shirt_skin_shader", "default");
            putString("card_face_skin", "default");
            putString("card_suit_skin", "default");
            putString("card_front_skin_shader", "default");
        }})));
    }

    public String getType(ItemStack stack) {
        // A stack with no custom data reads as an empty tag, and getString gives "" for a missing
        // key; unlike the other getters this one has no fallback, so it can return "".
        CompoundTag compoundTag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        return compoundTag.getString("card_type");
    }

    public String getSuit(ItemStack stack) {
        CompoundTag compoundTag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        String suit = compoundTag.getString("card_suit");
        // Jokers made by the sealed deck carry no card_suit, so for them this returns "hearts".
        return suit.isBlank() ? "hearts" : suit;
    }

    public String getSuitSkin(ItemStack stack) {
        CompoundTag compoundTag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        String skin = compoundTag.getString("card_suit_skin");
        return skin.isBlank() ? "default" : skin;
    }

    public String getFaceSkin(ItemStack stack) {
        CompoundTag compoundTag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        String skin = compoundTag.getString("card_face_skin");
        return skin.isBlank() ? "default" : skin;
    }

    public String getShirtSkin(ItemStack stack) {
        CompoundTag compoundTag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        String skin = compoundTag.getString("card_shirt_skin");
        return skin.isBlank() ? "default" : skin;
    }

    public String getShirtSkinShader(ItemStack stack) {
        CompoundTag compoundTag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        String skin = compoundTag.getString("card_shirt_skin_shader");
        return skin.isBlank() ? "default" : skin;
    }

    public String getFrontSkinShader(ItemStack stack) {
        CompoundTag compoundTag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        String skin = compoundTag.getString("card_front_skin_shader");
        return skin.isBlank() ? "default" : skin;
    }

    /**
     * The result is a single gray line that wraps the rank and suit text in the
     * "metrica.card.tooltip" translation.
     */
    public Component gatherTooltip(ItemStack stack) {
        MutableComponent component = Component.empty();
        Component type = Component.translatable("metrica.card.type." + getType(stack).toLowerCase());
        Component suit = Component.translatable("metrica.card.suit." + getSuit(stack).toLowerCase());
        Component divider = Component.translatable("metrica.card.divider");
        Component builder = Component.translatable("metrica.card.builder");
        // The builder translation acts as a template: the literal words "type", "div" and "suit"
        // in it are swapped, in that order, for the resolved rank, divider and suit text. For
        // example, a template "type div suit" with "Two", " of " and "Hearts" becomes "Two of
        // Hearts".
        String build = builder.getString();
        build = build.replace("type",type.getString());
        build = build.replace("div",divider.getString());
        build = build.replace("suit",suit.getString());
        // Jokers have no suit, so only the type name is shown
        if(getType(stack).toLowerCase().equals("joker_red") || getType(stack).toLowerCase().equals("joker_black")){
            build = type.getString();
        }
        // The finished string is passed as a translation argument rather than shown directly, so
        // the outer translation decides the final wording.
        component.append(Component.translatable("metrica.card.tooltip", build).withStyle(ChatFormatting.GRAY));
        return component;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
        tooltipComponents.add(gatherTooltip(stack));
        // These keys use the stored strings as they are, not lowercased as the rank and suit are,
        // so the stored values must match the case used in the language entries.
        Component face_skin = Component.translatable("metrica.card.face_skin." + getFaceSkin(stack));
        Component suit_skin = Component.translatable("metrica.card.suit_skin." + getSuitSkin(stack));
        Component front_skin_shader = Component.translatable("metrica.card.front_skin_shader." + getFrontSkinShader(stack));
        Component shirt_skin = Component.translatable("metrica.card.shirt_skin." + getShirtSkin(stack));
        Component shirt_skin_shader = Component.translatable("metrica.card.shirt_skin_shader." + getShirtSkinShader(stack));
        tooltipComponents.add(Component.empty());
        // The detail lines appear only while SHIFT is held, and each resolved name is passed into
        // its own gray labelled translation.
        if(tooltipFlag.hasShiftDown()) {
            tooltipComponents.add(Component.translatable("metrica.card.face_skin", face_skin.getString()).withStyle(ChatFormatting.GRAY));
            tooltipComponents.add(Component.translatable("metrica.card.suit_skin", suit_skin.getString()).withStyle(ChatFormatting.GRAY));
            tooltipComponents.add(Component.translatable("metrica.card.front_skin_shader", front_skin_shader.getString()).withStyle(ChatFormatting.GRAY));
            tooltipComponents.add(Component.translatable("metrica.card.shirt_skin", shirt_skin.getString()).withStyle(ChatFormatting.GRAY));
            tooltipComponents.add(Component.translatable("metrica.card.shirt_skin_shader", shirt_skin_shader.getString()).withStyle(ChatFormatting.GRAY));
        }else{
            // Without SHIFT, a single gray hint is shown, with "SHIFT" as its argument.
            tooltipComponents.add(Component.translatable("metrica.additional_data","SHIFT").withStyle(ChatFormatting.GRAY));
        }
    }
}
