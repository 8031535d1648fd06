/*
 * Edits the mod's settings in one screen. method_25426 copies the stored values from ModConfig
 * into working fields and lays out a delay slider, two cycling buttons, a single row of nine slot
 * cells and Save/Reset buttons. method_25394 redraws everything from those working fields each
 * frame, and the mouse handlers change them by clicking or dragging across the slider and cells.
 * Nothing reaches ModConfig until saveAndClose, which both the Save button and method_25419 call;
 * Reset only rewrites the working fields.
 */
package com.example.fastpots.config;

import com.example.fastpots.util.PotionCategory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Config screen — full-width inventory-style panel with block-drawn slot grid.
 */
public class ConfigScreen extends class_437 {

    /**
     * Only one row is drawn and hit-tested, and the slot number is the column index, so the slots
     * run from 0 to 8.
     */
    private static final int COLS = 9;
    private static final int ROWS = 1;
    /**
     * Each cell is 18 pixels with a 1-pixel gap, giving a 19-pixel stride; the gap pixel belongs
     * to no cell, so clicks there select nothing.
     */
    private static final int CELL_SIZE = 18;
    private static final int CELL_PAD = 1;

    private static final int COLOR_TITLE = 0xFFD4C8FF;
    private static final int COLOR_LABEL = 0xFFBBBBBB;
    private static final int COLOR_OVERLAY_ON = 0x8000CC44;
    private static final int COLOR_HOVER = 0x44FFFFFF;
    private static final int COLOR_SLIDER_BG = 0xFF2A2A3A;
    private static final int COLOR_SLIDER_FG = 0xFF6644CC;
    private static final int COLOR_SLIDER_TXT = 0xFFEEEEEE;
    private static final int COLOR_BG = 0xCC101018;

    private final class_437 parent;
    /**
     * Working copy of the selected slot numbers, edited in place by toggleSlot and handed to
     * ModConfig only on save; toggleSlot keeps it free of duplicates.
     */
    private final List<Integer> activeSlots = new ArrayList<>();
    private int delayMs;
    private PotionCategory potionFilter;
    private boolean replaceEnabled;

    // ── Mouse drag state for multi-selection ──
    private boolean isDragging = false;
    /**
     * Value being painted during a drag: true adds, false removes, null when no drag is active.
     */
    private Boolean dragSetTo = null;

    // ── Grid layout ──
    private int gridOriginX;
    /**
     * Set in method_25426 and read by both drawing and hit-testing, so the grid that is drawn is
     * the one clicks resolve against.
     */
    private int gridOriginY;

    // ── Slider state ──
    private boolean sliderDragging = false;
    /**
     * Slider geometry is computed in method_25426; the track is 12 pixels tall and maps its width
     * linearly onto 10 to 100 ms.
     */
    private int sliderX, sliderY, sliderW;

    private class_4185 filterButton;
    private class_4185 replaceButton;

    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43471("fastpots.gui.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Reloads the working state from ModConfig on every call, so any unsaved edits are
        // replaced by the stored values whenever this method runs.
        activeSlots.clear();
        activeSlots.addAll(ModConfig.getActiveSlots());
        delayMs = ModConfig.getDelayMs();
        potionFilter = ModConfig.getPotionFilter();
        replaceEnabled = ModConfig.isReplaceEnabled();

        int cx = this.field_22789 / 2;
        // Content is 40 pixels narrower than the screen, capped at 231; for example a width of 427
        // gives cx 213, contentW 231 and left 98.
        int contentW = Math.min(this.field_22789 - 40, 231);
        int left = cx - contentW / 2;
        int y = 30;

        // Delay slider
        sliderY = y + 26;
        sliderX = left + 80;
        // In that example the track spans x 178 to 319 (141 wide) at y 56, leaving 80 pixels on
        // the left for the label and 10 on the right.
        sliderW = contentW - 80 - 10;
        y += 46;

        // Filter button
        y += 18;
        int bw = contentW - 60;
        this.filterButton = class_4185.method_46430(getFilterString(), btn -> {
            // Cycles the category and refreshes the label at once, since getFilterString reads the
            // new potionFilter.
            potionFilter = potionFilter.next();
            btn.method_25355(getFilterString());
        }).method_46434(left + 60, y, bw, 20).method_46431();
        this.method_37063(filterButton);
        y += 24;

        // Replace button
        this.replaceButton = class_4185.method_46430(getReplaceString(), btn -> {
            replaceEnabled = !replaceEnabled;
            btn.method_25355(getReplaceString());
        }).method_46434(left + 60, y, bw, 20).method_46431();
        this.method_37063(replaceButton);
        y += 28;

        // Slot label + grid
        y += 14;
        // Centres the 171-pixel grid (9 × 19, halved to 85 by integer division); in the example it
        // starts at x 128, y 160, and Save and Reset land at y 193.
        this.gridOriginX = cx - (COLS * (CELL_SIZE + CELL_PAD)) / 2;
        this.gridOriginY = y;
        y += ROWS * (CELL_SIZE + CELL_PAD) + 4;
        y += 10;

        // Save / Reset buttons
        int btnW = 110;
        int btnH = 20;
        this.method_37063(class_4185.method_46430(class_2561.method_43471("fastpots.gui.save"), btn -> saveAndClose())
                .method_46434(cx - btnW - 4, y, btnW, btnH).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43471("fastpots.gui.reset"), btn -> resetDefaults())
                .method_46434(cx + 4, y, btnW, btnH).method_46431());
    }

    private class_2561 getFilterString() {
        // Any category other than the three listed falls back to the text Unknown.
        return switch (potionFilter) {
            case HEALTH -> class_2561.method_43470("Allowed: Health (Healing)");
            case BUFF -> class_2561.method_43470("Allowed: Buffs (Speed, Fire Res, etc.)");
            case HEALTH_AND_BUFF -> class_2561.method_43470("Allowed: Health & Buffs");
            default -> class_2561.method_43470("Unknown");
        };
    }

    private class_2561 getReplaceString() {
        return class_2561.method_43470("Replace non-pots: " + (replaceEnabled ? "ON" : "OFF"));
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // Dims the whole screen first, then draws the panel inset 20 pixels horizontally and 10
        // vertically, so everything after it sits on top.
        ctx.method_25294(0, 0, this.field_22789, this.field_22790, 0x80000000);

        int pw = this.field_22789 - 40;
        int ph = this.field_22790 - 20;
        int px = 20;
        int py = 10;
        ctx.method_25294(px, py, px + pw, py + ph, COLOR_BG);

        ctx.method_27534(this.field_22793, class_2561.method_43471("fastpots.gui.title"),
                this.field_22789 / 2, 16, COLOR_TITLE);

        int cx = this.field_22789 / 2;
        // Must match the layout arithmetic in method_25426, because the delay label uses left from
        // here while the slider uses the stored coordinates.
        int contentW = Math.min(this.field_22789 - 40, 231);
        int left = cx - contentW / 2;

        // Delay label & slider
        ctx.method_27535(this.field_22793,
                class_2561.method_43469("fastpots.gui.delay", delayMs),
                left, sliderY - 14, COLOR_LABEL);
        ctx.method_25294(sliderX, sliderY, sliderX + sliderW, sliderY + 12, COLOR_SLIDER_BG);
        // Inverse of updateSlider: 50 ms gives (50 - 10) / 90 ≈ 0.444, so with a 141-pixel track
        // the fill is 62 pixels and the 4-pixel handle starts at sliderX + 60.
        float pct = (delayMs - 10f) / 90f;
        int fillW = (int) (pct * sliderW);
        ctx.method_25294(sliderX, sliderY, sliderX + fillW, sliderY + 12, COLOR_SLIDER_FG);
        int handleX = sliderX + fillW - 2;
        ctx.method_25294(handleX, sliderY - 1, handleX + 4, sliderY + 13, 0xFFFFFFFF);
        ctx.method_27534(this.field_22793, class_2561.method_43470(delayMs + "ms"),
                sliderX + sliderW / 2, sliderY + 2, COLOR_SLIDER_TXT);

        // Filter & replace labels
        ctx.method_27535(this.field_22793,
                class_2561.method_43470("Category:"), left, filterButton.method_46427() + 6, COLOR_LABEL);
        ctx.method_27535(this.field_22793,
                class_2561.method_43470("Replace:"), left, replaceButton.method_46427() + 6, COLOR_LABEL);

        // Slot label
        ctx.method_27535(this.field_22793,
                class_2561.method_43471("fastpots.gui.slots.label"),
                gridOriginX, gridOriginY - 14, COLOR_LABEL);

        // Draw slot grid
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLS; col++) {
                // The slot number is the column alone, matching getSlotAt, which also returns col.
                int slot = col;
                int sx = gridOriginX + col * (CELL_SIZE + CELL_PAD);
                int sy = gridOriginY + row * (CELL_SIZE + CELL_PAD);

                // Slot border (Minecraft-style inventory slot look)
                ctx.method_25294(sx, sy, sx + CELL_SIZE, sy + CELL_SIZE, 0xFF4A4A5A);
                ctx.method_25294(sx + 1, sy + 1, sx + CELL_SIZE - 1, sy + CELL_SIZE - 1, 0xFF1C1C28);

                // Slot number
                ctx.method_27535(this.field_22793,
                        class_2561.method_43470(String.valueOf(slot)), sx + 2, sy + 2, 0xFF888888);
                // Active overlay
                if (activeSlots.contains(slot)) {
                    ctx.method_25294(sx + 1, sy + 1, sx + CELL_SIZE - 1, sy + CELL_SIZE - 1,
                            COLOR_OVERLAY_ON);
                }
                // Hover highlight
                if (isOverCell(mouseX, mouseY, sx, sy)) {
                    ctx.method_25294(sx, sy, sx + CELL_SIZE, sy + CELL_SIZE, COLOR_HOVER);
                }
            }
        }

        // Called last so the buttons added in method_25426 are drawn over the panel fill rather
        // than hidden by it.
        super.method_25394(ctx, mouseX, mouseY, delta);
    }

    // ── Mouse handling ──────────────────────────────────

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == 0) {
            // The slider is tested before the grid, so a press on it starts a slider drag and
            // never a slot selection.
            if (isOverSlider(mouseX, mouseY)) {
                sliderDragging = true;
                updateSlider(mouseX);
                return true;
            }

            int slot = getSlotAt((int) mouseX, (int) mouseY);
            if (slot >= 0) {
                isDragging = true;
                boolean wasSelected = activeSlots.contains(slot);
                // The first cell decides the drag: pressing an unselected slot makes the whole
                // drag select, pressing a selected one makes it deselect.
                dragSetTo = !wasSelected;
                toggleSlot(slot, dragSetTo);
                return true;
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (button == 0) {
            if (sliderDragging) {
                updateSlider(mouseX);
                return true;
            }
            if (isDragging) {
                int slot = getSlotAt((int) mouseX, (int) mouseY);
                // Each cell the pointer crosses is set to dragSetTo rather than flipped, so
                // passing over a cell twice leaves it unchanged.
                if (slot >= 0 && dragSetTo != null) {
                    toggleSlot(slot, dragSetTo);
                    return true;
                }
            }
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (button == 0) {
            // Releasing the left button ends both drag modes; dragSetTo is cleared so a later drag
            // event cannot paint cells.
            sliderDragging = false;
            isDragging = false;
            dragSetTo = null;
        }
        return super.method_25406(mouseX, mouseY, button);
    }

    // ── Actions ────────────────────────────────────────

    private void saveAndClose() {
        ModConfig.setDelayMs(delayMs);
        ModConfig.setPotionFilter(potionFilter);
        // ModConfig.setActiveSlots copies the list, so later edits to activeSlots here do not
        // reach the stored config.
        ModConfig.setActiveSlots(activeSlots);
        ModConfig.setReplaceEnabled(replaceEnabled);
        // Values pass through the setters before writing, so the file holds the clamped delay and
        // the non-null filter.
        ModConfig.save();
        // parent is null when the screen is opened by the key handler in FastPotsMod.
        if (this.field_22787 != null)
            this.field_22787.method_1507(parent);
    }

    private void resetDefaults() {
        // Only the working fields change and nothing is stored until a save; the slider needs no
        // update because method_25394 redraws it from delayMs, but both button labels are cached
        // and must be reset here.
        delayMs = ModConfig.DEFAULT_DELAY_MS;
        potionFilter = ModConfig.DEFAULT_FILTER;
        activeSlots.clear();
        activeSlots.addAll(ModConfig.DEFAULT_ACTIVE_SLOTS);
        replaceEnabled = ModConfig.DEFAULT_REPLACE_ENABLED;
        filterButton.method_25355(getFilterString());
        replaceButton.method_25355(getReplaceString());
    }

    @Override
    public void method_25419() {
        // Closing through this method saves too, so edits are kept without pressing Save.
        saveAndClose();
    }

    // ── Helpers ─────────────────────────────────────────

    private boolean isOverCell(int mx, int my, int cx, int cy) {
        // Half-open bounds: x from cx to cx + 17 counts as inside, so the pad pixel at cx + 18
        // lies outside every cell.
        return mx >= cx && mx < cx + CELL_SIZE && my >= cy && my < cy + CELL_SIZE;
    }

    private int getSlotAt(int mx, int my) {
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLS; col++) {
                int sx = gridOriginX + col * (CELL_SIZE + CELL_PAD);
                int sy = gridOriginY + row * (CELL_SIZE + CELL_PAD);
                // Returns -1 when the point is over no cell, including the 1-pixel gaps; callers
                // treat a negative result as no hit.
                if (isOverCell(mx, my, sx, sy)) {
                    return col;
                }
            }
        }
        return -1;
    }

    private void toggleSlot(int slot, boolean selected) {
        // The presence check stops a drag over an already selected cell from adding a duplicate.
        if (selected && !activeSlots.contains(slot)) {
            activeSlots.add(slot);
        } else if (!selected) {
            // Boxed to call remove(Object); the int overload would treat the slot number as a list
            // index instead.
            activeSlots.remove(Integer.valueOf(slot));
        }
    }

    private boolean isOverSlider(double mx, double my) {
        // Unlike cells, the slider bounds include both ends, covering x from sliderX to sliderX +
        // sliderW.
        return mx >= sliderX && mx <= sliderX + sliderW && my >= sliderY && my <= sliderY + 12;
    }

    private void updateSlider(double mouseX) {
        // Maps pointer x to 10 to 100 ms: with a 141-pixel track, x at sliderX + 70 gives 0.496,
        // times 90 rounds to 45, so 55 ms; positions outside the track clamp to 10 or 100.
        float pct = (float) ((mouseX - sliderX) / sliderW);
        pct = Math.max(0, Math.min(1, pct));
        delayMs = 10 + Math.round(pct * 90);
    }

    // ── Disable blur effect during render ──

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Override: do NOT render the blur/panorama. We draw our own overlay in
        // render().
    }

    @Override
    public void method_57734(float delta) {
        // Override: do NOT apply any blur effect.
    }
}
