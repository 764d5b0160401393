/*
 * Builds the Compose screens for connecting this device to a computer as an extra display, over a
 * USB cable or over Wi-Fi, plus the settings panel for display, stream and input. ConnectScreen is
 * the entry point. It restores mode, host and stream settings from the store's SharedPreferences
 * into remembered state and starts effects for resolution probing, computer search, lifecycle
 * resumes and network discovery. It then turns the discovery status into a Style that
 * ConnectionStatusIcon shows. The smaller composables (cards, rows, labels, fields, charts) are
 * shared building blocks handed into scaffold and panel lambdas. saveSettings writes settings to
 * the state and the preferences in one step.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Path;
import android.graphics.Point;
import android.view.InputDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Holds only static members. The option lists are built once in the static initializer and read by
 * the settings UI; for example, ConnectScreen picks between zoomLevels and uiScaleSteps for the
 * scale choices.
 */
public abstract class PairingScreensKt {
   /**
    * Scale factors 1, 0.85, 0.75 and 0.5. ConnectScreen offers them when the current codec has no
    * tiled resolution, and scaledSize multiplies each one into the base size.
    */
   public static final List uiScaleSteps;
   /**
    * Factors 0, 1, 0.75 and 0.5. Scale 0 makes scaledSize return the tiled entry's minimum size,
    * and ScaleOption labels it Native. ConnectScreen offers this list only when a tiled entry with
    * more than one tile exists.
    */
   public static final List zoomLevels;
   /**
    * Codec strings. ConnectScreen looks up both of its resolution maps by the settings' codec
    * string.
    */
   public static final List codecOptions;
   /**
    * Factors 0, 1, 4/3, 5/3 and 2, stored as rounded floats. ScaleOption would label 1.3333334 as
    * 133% and 1.6666666 as 167%, since it rounds 100 times the scale.
    */
   public static final List resolutionScales;
   /**
    * Integer choices 0, 8000, 15000 and 25000. saveSettings stores the settings' kbps value as an
    * int under the "kbps" key.
    */
   public static final List bitrateOptions;

   static {
      // The same boxed Float objects (one, threeQuarters, half, zero) are reused across the three
      // arrays. The results are uiScaleSteps [1, 0.85, 0.75, 0.5], zoomLevels [0, 1, 0.75, 0.5]
      // and resolutionScales [0, 1, 1.3333334, 1.6666666, 2].
      Float[] scales = new Float[5];
      Float[] zooms = new Float[4];
      Float[] uiScales = new Float[4];
      Float one = 1.0F;
      uiScales[0] = one;
      uiScales[1] = 0.85F;
      Float threeQuarters = uiScales[2] = 0.75F;
      Float half = uiScales[3] = 0.5F;
      uiScaleSteps = ListUtils.listOf(uiScales);
      Float zero = zooms[0] = 0.0F;
      zooms[1] = one;
      zooms[2] = threeQuarters;
      zooms[3] = half;
      scales[0] = zero;
      scales[1] = one;
      zoomLevels = ListUtils.listOf(zooms);
      codecOptions = ListUtils.listOf(new String[]{"auto", "hevc", "h264"});
      // The last three resolution factors are filled only after zoomLevels and codecOptions exist.
      // This does not affect those lists, because each list is built from its own array.
      scales[2] = 1.3333334F;
      scales[3] = 1.6666666F;
      scales[4] = 2.0F;
      resolutionScales = ListUtils.listOf(scales);
      bitrateOptions = ListUtils.listOf(new Integer[]{0, 8000, 15000, 25000});
   }

   /**
    * Joins width and height with a multiplication sign, then turns the plain spaces into no-break
    * spaces so the pair does not wrap across lines. For example, 2560 and 1600 give "2560 × 1600"
    * with U+00A0 on both sides of the sign.
    */
   public static final String formatDimensions(int width, int height) {
      return withNonBreakingSpaces(width + " \u00d7 " + height);
   }

   /**
    * Draws a title above a subtitle in a column. Each parameter gets two change bits: title uses
    * bits 1–2 (4 changed, 2 same), subtitle bits 4–5 (32/16) and modifier bits 7–8 (256/128).
    * shouldExecute gets bit 0 and whether dirty & 0x93 differs from 146 (2+16+128), which is the
    * pattern where all three arguments are unchanged.
    */
   public static final void CaptionText(String title, String subtitle, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-1057540739);
      int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         // Colours are read from the Locals.appColors composition local, once per run of the body.
         AppColors colors = (AppColors) composer.consume(Locals.appColors);
         ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeHelpers.arrangementTop, Alignments.start, composer, 0);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         LocalValues locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeHelpers.materializeModifier(composer, modifier);
         NodeFactory factory = NodeRegistry.factory;
         // startNode opens the column's layout node. On the first composition (inserting) a new
         // node comes from the factory; later passes reuse the existing node. The Updaters calls
         // then apply measure policy, composition locals, key hash, the one-time initializer and
         // the modifier to that node before the two Text children are emitted. endGroup(true)
         // closes the node.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updaters.set(NodeRegistry.setMeasurePolicy, composer, columnPolicy);
         Updaters.set(NodeRegistry.setLocals, composer, locals);
         Updaters.set(NodeRegistry.setCompositeKeyHash, composer, keyHash);
         Updaters.init(composer, NodeRegistry.setInitializer);
         Updaters.set(NodeRegistry.setModifier, composer, materialized);
         ProvidableLocal typography = Typography.LocalTypography;
         TextStyle titleStyle = ((AppTypography) composer.consume(typography)).titleSmall;
         // dirty & 0xe hands the title's own change bits to Text as the flags of its first
         // argument, so Text sees the same changed state that was computed here.
         TextKt.Text(title, null, colors.primaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, dirty & 0xe, 24960, 110586);
         TextStyle subtitleStyle = Layout.styleOf(((AppTypography) composer.consume(typography)).bodySmall);
         // dirty >> 3 moves the subtitle's bits from positions 4–5 down to 1–2, which is the slot
         // of Text's first argument.
         TextKt.Text(subtitle, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, dirty >> 3 & 0xe, 0, 131066);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      // The block is set only when a scope comes back. It is built from this call's arguments and
      // the caller's original changed flags, not from dirty.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ActionLambda(title, subtitle, modifier, changed);
      }

   }

   /**
    * Puts a card in a Surface with a 1-unit outline border. The body lambda receives colors,
    * onClick, selected, subtitle and title, so all visible content and click handling sit inside
    * that lambda.
    */
   public static final void ActionCard(String title, String subtitle, boolean selected, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(-528635007);
      // Four bit pairs: title 4/2, subtitle 32/16, selected 256/128 and onClick 2048/1024, with
      // onClick compared by instance. Under mask 0x493, the value 1170 (2+16+128+1024) means
      // nothing changed.
      int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         AppColors colors = (AppColors) composer.consume(Locals.appColors);
         SurfaceKt.Surface(null, null, colors.surface, 0L, 0.0F, ListUtils.borderStroke(1.0F, colors.outline),
               ComposableLambdas.composableLambda(793579228, new DetailLambda(colors, onClick, selected, subtitle, title), composer), composer,
               12582912, 59);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new DetailLambda(title, subtitle, selected, onClick, changed, 0);
      }

   }

   /**
    * Shows the mode selector and one hint line under it. The selector lambda holds onModeChange
    * and usb. The hint text is chosen here, so switching modes changes usb's bits (4 instead of 2)
    * and re-runs the body.
    */
   public static final void ConnectionModeHint(boolean usb, Function1 onModeChange, Composer composer, int changed) {
      composer.startRestartGroup(-428908771);
      int dirty = changed | (composer.changed(usb) ? 4 : 2) | (composer.changedInstance(onModeChange) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         AppColors colors = (AppColors) composer.consume(Locals.appColors);
         Widgets.segmentedButtonRow(Sizing.fillMaxWidth, 0.0F, ComposableLambdas.composableLambda(1775973682, new ToggleLambda(onModeChange, usb), composer), composer, 390);
         // The Wi-Fi hint matches ConnectScreen's rule that a host with a stored pairing can
         // connect without a complete PIN.
         String hint = usb ? "Fastest. Goes through the cable only, never the network."
               : "Same network as the computer, always encrypted. Pair once over USB and it connects without a PIN.";
         TextStyle hintStyle = ((AppTypography) composer.consume(Typography.LocalTypography)).bodySmall;
         long secondary = colors.secondaryText;
         TextKt.Text(hint, Modifiers.paddingEach(EmptyModifier.INSTANCE, 4.0F, 8.0F, 0.0F, 0.0F, 12), secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
               hintStyle, composer, 0, 0, 131064);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ConnectionModeLambda(usb, onModeChange, changed, 2);
      }

   }

   /**
    * Draws a heading and three numbered steps whose text depends on usb. Only usb is tracked:
    * under mask 3, the value 2 means unchanged. The step lists are built from constants each time
    * the body runs.
    */
   public static final void HowToConnectSteps(boolean usb, Composer composer, int changed) {
      HorizontalAlignment start = Alignments.start;
      VerticalArrangement top = ComposeHelpers.arrangementTop;
      composer.startRestartGroup(602806484);
      int dirty = changed | (composer.changed(usb) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         AppColors colors = (AppColors) composer.consume(Locals.appColors);
         EmptyModifier base = EmptyModifier.INSTANCE;
         Modifier modifier = Modifiers.paddingEach(Modifiers.paddingWithDefaults(base, 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 32.0F, 7);
         ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         LocalValues locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeHelpers.materializeModifier(composer, modifier);
         NodeFactory factory = NodeRegistry.factory;
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updaters.set(NodeRegistry.setMeasurePolicy, composer, columnPolicy);
         Updaters.set(NodeRegistry.setLocals, composer, locals);
         Updaters.set(NodeRegistry.setCompositeKeyHash, composer, keyHash);
         Updaters.init(composer, NodeRegistry.setInitializer);
         Updaters.set(NodeRegistry.setModifier, composer, materialized);
         TextStyle headingStyle = ((AppTypography) composer.consume(Typography.LocalTypography)).titleLarge;
         TextKt.Text("How to connect", null, colors.primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 6, 0, 131066);
         LayoutPrimitives.spacer(composer, Sizing.height(base, 16.0F));
         // Each step is a ValuePair of title and detail. Both lists hold three entries, so the
         // badges read 1 to 3 in either mode.
         Iterable steps = usb
               ? ListUtils.listOf(new ValuePair[]{new ValuePair("Turn on USB debugging",
               "Settings \u203a About \u203a tap Build number 7 times, then Developer options \u203a USB debugging."),
               new ValuePair("Plug into the computer", "Accept \u201cAllow USB debugging?\u201d and tick Always allow."),
               new ValuePair("Turn on USB in Farpane on the computer",
               "From then on, plugging in opens this app and connects by itself.")})
               : ListUtils.listOf(new ValuePair[]{new ValuePair("Join the same network",
               "This device and the computer need to be on the same Wi-Fi."),
               new ValuePair("Turn on Wi-Fi in Farpane on the computer",
               "It shows the computer's address and a 6-digit PIN."),
               new ValuePair("Enter both here and connect", "The PIN changes each time Wi-Fi is turned on there.")});
         // A replace group wraps the loop, so the number of rows emitted inside it can differ
         // between compositions. It is closed by endGroup(false) after the loop, before the column
         // itself is closed.
         composer.startReplaceGroup(831386595);
         int index = 0;
         for (Object item : steps) {
            // number is the one-based label shown in the badge. At the end of the body it also
            // becomes the next index.
            int number = index + 1;
            // index can only turn negative by running past Integer.MAX_VALUE. That case goes to
            // throwIndexOverflow, and the following throw keeps the branch from falling through.
            if (index < 0) {
               ListUtils.throwIndexOverflow();
               throw null;
            }

            ValuePair step = (ValuePair) item;
            String stepTitle = (String) step.first;
            String stepText = (String) step.second;
            // Each step is its own Row node with start arrangement and top alignment. It holds the
            // badge box, a 14-unit spacer and a text column.
            Modifier rowModifier = Modifiers.paddingWithDefaults(base, 0.0F, 10.0F, 1);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeHelpers.arrangementStart, Alignments.top, composer, 0);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposeHelpers.materializeModifier(composer, rowModifier);
            NodeFactory nodeFactory = NodeRegistry.factory;
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            // The setters and the initializer are kept in locals because the row, the badge box
            // and the text column each apply the same five in the same order.
            NodeSetter setMeasurePolicy = NodeRegistry.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeRegistry.setLocals;
            Updaters.set(setLocals, composer, rowLocals);
            NodeSetter setKeyHash = NodeRegistry.setCompositeKeyHash;
            Updaters.set(setKeyHash, composer, rowHash);
            NodeInitializer initializer = NodeRegistry.setInitializer;
            Updaters.init(composer, initializer);
            NodeSetter setModifier = NodeRegistry.setModifier;
            Updaters.set(setModifier, composer, rowMaterialized);
            // Round badge holding the step number
            Modifier badge = ScreenParts.clip(Sizing.squareSize(base, 28.0F), Shapes.rounded(14.0F));
            long outline = colors.outline;
            // The 28-unit square is clipped with a corner radius of 14, half its side, which makes
            // it round. The border uses a second rounded shape of the same radius, painted in the
            // outline colour.
            RoundedShape badgeShape = Shapes.rounded(14.0F);
            SolidColor badgeBrush = new SolidColor(outline);
            Modifier borderedBadge = badge.then(new BorderElement(1.0F, badgeBrush, badgeShape));
            // Centres the number text inside the badge box.
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.center, false);
            int boxHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposeHelpers.materializeModifier(composer, borderedBadge);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Updaters.set(setMeasurePolicy, composer, boxPolicy);
            Updaters.set(setLocals, composer, boxLocals);
            Updaters.set(setKeyHash, composer, boxHash);
            Updaters.init(composer, initializer);
            Updaters.set(setModifier, composer, boxMaterialized);
            String numberText = String.valueOf(number);
            ProvidableLocal typography = Typography.LocalTypography;
            TextStyle numberStyle = Layout.styleOf(((AppTypography) composer.consume(typography)).labelLarge);
            TextKt.Text(numberText, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, numberStyle, composer, 0, 0, 131066);
            // Closes the badge box, so the spacer and the text column that follow become its
            // siblings inside the row.
            composer.endGroup(true);
            LayoutPrimitives.spacer(composer, Sizing.width(14.0F));
            ColumnMeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int textHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues textLocals = composer.currentCompositionLocalMap();
            Modifier textMaterialized = ComposeHelpers.materializeModifier(composer, base);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Updaters.set(setMeasurePolicy, composer, textPolicy);
            Updaters.set(setLocals, composer, textLocals);
            Updaters.set(setKeyHash, composer, textHash);
            Updaters.init(composer, initializer);
            Updaters.set(setModifier, composer, textMaterialized);
            TextStyle stepTitleStyle = ((AppTypography) composer.consume(typography)).titleSmall;
            TextKt.Text(stepTitle, null, colors.primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, stepTitleStyle, composer, 0, 0, 131066);
            TextStyle stepTextStyle = ((AppTypography) composer.consume(typography)).bodyMedium;
            TextKt.Text(stepText, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, stepTextStyle, composer, 0, 0, 131066);
            // The first endGroup(true) closes the text column and the second closes the row. These
            // match the two startNode calls that are still open for this step.
            composer.endGroup(true);
            composer.endGroup(true);
            index = number;
         }

         // endGroup(false) closes the loop's replace group, then endGroup(true) closes the outer
         // column node opened before the heading.
         composer.endGroup(false);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ConnectionScreenLambda(changed, usb);
      }

   }

   /**
    * Main connect screen. Each run reads remembered state, derives the display size, resolution,
    * connect ability and status text from it, and then shows either the settings panel or the
    * scaffold with an optional mode sheet. onConnect reaches only the bottom-bar lambda;
    * optionEnabled and onOptionChange reach only the settings panel.
    */
   public static final void ConnectScreen(SettingsStore store, Point displaySize, ArrayList fpsOptions, boolean optionEnabled, Function1 onOptionChange,
         Function2 onConnect, Composer composer, int changed) {
      Point fallbackSize = displaySize;
      // store.storage is cast to SharedPreferences here and in saveSettings. Here it only seeds
      // the usb and host state, once, on first composition.
      SharedPreferences prefs = (SharedPreferences) store.storage;
      composer.startRestartGroup(1336311132);
      // Six parameters take bit pairs at 1–2, 4–5, 7–8, 10–11, 13–14 and 16–17. Under mask
      // 0x12493, the value 74898 (0x12492) means none of them changed.
      int dirty = changed | (composer.changedInstance(store) ? 4 : 2) | (composer.changedInstance(displaySize) ? 32 : 16)
            | (composer.changedInstance(fpsOptions) ? 256 : 128) | (composer.changed(optionEnabled) ? 2048 : 1024)
            | (composer.changedInstance(onOptionChange) ? 16384 : 8192) | (composer.changedInstance(onConnect) ? 131072 : 65536);
      RestartScope scope;
      ConnectRestart restart;
      if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         AppColors colors = (AppColors) composer.consume(Locals.appColors);
         // rememberedValue reads the slot at the current position and gives Empty.sentinel when
         // that slot has never been filled, so each remember block below fills its slot once.
         // Slots are matched by order. Adding, removing or reordering a block, or putting one
         // behind a condition, would pair the later blocks with the wrong stored values.
         Object usbRemembered = composer.rememberedValue();
         EmptyMarker empty = Empty.sentinel;
         if (usbRemembered == empty) {
            // USB mode defaults to true when no "usb" preference exists. saveSettings never writes
            // this key.
            usbRemembered = UiStates.mutableStateOf(prefs.getBoolean("usb", true));
            composer.updateRememberedValue(usbRemembered);
         }

         MutableState usbState = (MutableState) usbRemembered;
         Context context = (Context) composer.consume(AndroidLocals.localContext);
         Object hostRemembered = composer.rememberedValue();
         SavedHost noPairing = null;
         if (hostRemembered == empty) {
            // A null result is treated like an empty host.
            String savedHost = prefs.getString("host", "");
            if (savedHost == null) {
               savedHost = "";
            }

            // Without a saved host, fall back to the first address of the first paired computer
            if (savedHost.length() == 0) {
               // Both the host list and the first entry's hosts may be empty. firstOrNull then
               // yields null and the host ends up empty, which keeps canConnect false in Wi-Fi
               // mode.
               SavedHost firstPaired = (SavedHost) CollectionsKt.firstOrNull(AppUtils.loadHosts(context));
               if (firstPaired != null) {
                  savedHost = (String) CollectionsKt.firstOrNull(firstPaired.hosts);
               } else {
                  savedHost = null;
               }

               if (savedHost == null) {
                  savedHost = "";
               }
            }

            hostRemembered = UiStates.mutableStateOf(savedHost);
            composer.updateRememberedValue(hostRemembered);
         }

         MutableState hostState = (MutableState) hostRemembered;
         Object pinRemembered = composer.rememberedValue();
         if (pinRemembered == empty) {
            // The PIN starts empty on each new composition and is never read from or written to
            // preferences here.
            pinRemembered = UiStates.mutableStateOf("");
            composer.updateRememberedValue(pinRemembered);
         }

         MutableState pinState = (MutableState) pinRemembered;
         Object settingsRemembered = composer.rememberedValue();
         if (settingsRemembered == empty) {
            // Loaded settings keep their fps only when fpsOptions contains it; otherwise 60 is
            // used. For example, a saved 90 with options [30, 60, 120] becomes 60, while a saved
            // 120 stays. The adjusted value lives only in state until saveSettings writes it.
            InputSettings saved = store.load();
            int savedFps = saved.fps;
            Integer fps = savedFps;
            if (!fpsOptions.contains(savedFps)) {
               fps = null;
            }

            settingsRemembered = UiStates.mutableStateOf(InputSettings.copy(saved, 0.0F, fps != null ? fps.intValue() : 60, 0, null, false, 0.0F, null, null,
                  false, null, false, null, false, false, false, 32765));
            composer.updateRememberedValue(settingsRemembered);
         }

         MutableState settingsState = (MutableState) settingsRemembered;
         // Two flags follow: sheetVisible drives the mode bottom sheet, and settingsVisible swaps
         // the whole screen for the settings panel.
         Object sheetRemembered = composer.rememberedValue();
         if (sheetRemembered == empty) {
            sheetRemembered = UiStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(sheetRemembered);
         }

         MutableState sheetVisible = (MutableState) sheetRemembered;
         Object settingsOpenRemembered = composer.rememberedValue();
         if (settingsOpenRemembered == empty) {
            settingsOpenRemembered = UiStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(settingsOpenRemembered);
         }

         MutableState settingsVisible = (MutableState) settingsOpenRemembered;
         // changed() is given the boolean "orientation is portrait". The size slot is therefore
         // recomputed only when that boolean flips, or on the first pass, not on every settings
         // change.
         boolean portraitChanged = composer.changed(((InputSettings) settingsState.getValue()).orientation.equals("portrait"));
         Object sizeRemembered = composer.rememberedValue();
         if (portraitChanged || sizeRemembered == empty) {
            // Portrait swaps the display's width and height
            if (((InputSettings) settingsState.getValue()).orientation.equals("portrait")) {
               // For example, a 2560×1600 display becomes 1600×2560. Any orientation other than
               // "portrait" reuses the displaySize object as given.
               int y = displaySize.y;
               int x = displaySize.x;
               sizeRemembered = new Point(y, x);
            } else {
               sizeRemembered = fallbackSize;
            }

            composer.updateRememberedValue(sizeRemembered);
         }

         Point screenSize = (Point) sizeRemembered;
         Object resolutionsRemembered = composer.rememberedValue();
         // Both maps start as the same empty map and are keyed by codec string. Until they are
         // filled, current and tiled below are null.
         Map emptyMap = MapsKt.emptyMap();
         if (resolutionsRemembered == empty) {
            resolutionsRemembered = UiStates.mutableStateOf(emptyMap);
            composer.updateRememberedValue(resolutionsRemembered);
         }

         State resolutions = (MutableState) resolutionsRemembered;
         Object tilesRemembered = composer.rememberedValue();
         if (tilesRemembered == empty) {
            tilesRemembered = UiStates.mutableStateOf(emptyMap);
            composer.updateRememberedValue(tilesRemembered);
         }

         State tileResolutions = (MutableState) tilesRemembered;
         Object probingRemembered = composer.rememberedValue();
         if (probingRemembered == empty) {
            // probing starts as true and is handed to the probe effect together with both maps.
            probingRemembered = UiStates.mutableStateOf(Boolean.TRUE);
            composer.updateRememberedValue(probingRemembered);
         }

         State probingState = (MutableState) probingRemembered;
         // The probe lambda is rebuilt when screenSize is a new instance, and launchedEffect is
         // keyed on screenSize. Switching to or from portrait therefore restarts the probe with
         // the swapped size.
         boolean sizeChanged = composer.changedInstance(screenSize);
         Object probeRemembered = composer.rememberedValue();
         if (sizeChanged || probeRemembered == empty) {
            probeRemembered = new EffectLambda(screenSize, probingState, resolutions, tileResolutions, null, 6);
            composer.updateRememberedValue(probeRemembered);
         }

         Effects.launchedEffect((Function2) probeRemembered, composer, screenSize);
         // current is the probed resolution for this codec. Without one, the base size falls back
         // to screenSize, for example 1600×2560 in portrait.
         ResolutionInfo current = (ResolutionInfo) ((Map) resolutions.getValue()).get(((InputSettings) settingsState.getValue()).codec);
         ValuePair baseSize;
         if (current != null) {
            baseSize = current.size;
         } else {
            baseSize = new ValuePair(screenSize.x, screenSize.y);
         }

         ResolutionInfo tiled = (ResolutionInfo) ((Map) tileResolutions.getValue()).get(((InputSettings) settingsState.getValue()).codec);
         boolean isTiled;
         // A tiled entry counts only when it has more than one tile. That case selects zoomLevels,
         // whose 0 entry stands for the tiled minimum size.
         if (tiled != null && tiled.tiles > 1) {
            isTiled = true;
         } else {
            isTiled = false;
         }

         List scaleChoices = isTiled ? PairingScreensKt.zoomLevels : PairingScreensKt.uiScaleSteps;
         // With scale 0 and a tiled entry, the result is the entry's minWidth × minHeight.
         // Otherwise it is baseSize times scale, rounded down to even numbers.
         ValuePair scaled = scaledSize(tiled, baseSize, ((InputSettings) settingsState.getValue()).scale);
         int width = ((Number) scaled.first).intValue();
         int height = ((Number) scaled.second).intValue();
         int tileCount;
         // tileCount is tiled.tiles only at scale 0 with a tiled entry. For example, 2 tiles at
         // scale 0 give 2, and any other scale gives 1.
         if (((InputSettings) settingsState.getValue()).scale == 0.0F && tiled != null) {
            tileCount = tiled.tiles;
         } else {
            tileCount = 1;
         }

         Object discoveryRemembered = composer.rememberedValue();
         // Discovery status starts as Searching, so the first Style shown is the searching one
         // with the pulsing icon.
         SearchingState searching = SearchingState.INSTANCE;
         if (discoveryRemembered == empty) {
            discoveryRemembered = UiStates.mutableStateOf(searching);
            composer.updateRememberedValue(discoveryRemembered);
         }

         State discoveryState = (MutableState) discoveryRemembered;
         // The lifecycle comes from the current LifecycleOwner. The observer lambda gets it
         // together with resumeCount, and the disposable effect is re-run for a new lifecycle
         // instance.
         Lifecycle lifecycle = ((LifecycleOwner) composer.consume(OwnerLocals.current)).getLifecycle();
         Object resumeRemembered = composer.rememberedValue();
         if (resumeRemembered == empty) {
            resumeRemembered = UiStates.mutableStateOf(0);
            composer.updateRememberedValue(resumeRemembered);
         }

         // resumeCount starts at 0. It is one of the keys of the paired-host lookup below, so any
         // change to it re-runs findHost.
         State resumeCount = (MutableState) resumeRemembered;
         boolean lifecycleChanged = composer.changedInstance(lifecycle);
         Object observerRemembered = composer.rememberedValue();
         if (lifecycleChanged || observerRemembered == empty) {
            observerRemembered = new ObserverLambda(13, lifecycle, resumeCount);
            composer.updateRememberedValue(observerRemembered);
         }

         Effects.disposableEffect(lifecycle, (Function1) observerRemembered, composer);
         Boolean usbKey = ((Boolean) usbState.getValue()).booleanValue();
         String hostKey = (String) hostState.getValue();
         // The search effect restarts whenever usb or host changes, because those two values are
         // its keys. Its lambda is rebuilt only for a new lifecycle instance and holds the state
         // objects rather than their values.
         boolean searchKeyChanged = composer.changedInstance(lifecycle);
         Object searchRemembered = composer.rememberedValue();
         if (searchKeyChanged || searchRemembered == empty) {
            searchRemembered = new EffectLambda(lifecycle, usbState, hostState, discoveryState, null, 7);
            composer.updateRememberedValue(searchRemembered);
         }

         Effects.launchedEffectKeys(usbKey, hostKey, (Function2) searchRemembered, composer);
         boolean pinComplete;
         // Only exactly six characters count as a complete PIN; five or seven do not.
         if (((String) pinState.getValue()).length() == 6) {
            pinComplete = true;
         } else {
            pinComplete = false;
         }

         Object foundRemembered = composer.rememberedValue();
         if (foundRemembered == empty) {
            foundRemembered = UiStates.mutableStateOf(EmptyList.INSTANCE);
            composer.updateRememberedValue(foundRemembered);
         }

         MutableState foundState = (MutableState) foundRemembered;
         Boolean usbValue = (Boolean) usbState.getValue();
         // The discovery lambda is rebuilt when context, store or lifecycle changes.
         // disposableEffectKeys re-runs it when usb or lifecycle changes, and it receives the
         // found-list state, the store and hostState among its inputs.
         boolean discoveryKeysChanged = composer.changedInstance(context) | composer.changedInstance(store) | composer.changedInstance(lifecycle);
         Object discoveryEffectRemembered = composer.rememberedValue();
         if (discoveryKeysChanged || discoveryEffectRemembered == empty) {
            discoveryEffectRemembered = new MultiLambda(context, lifecycle, usbState, foundState, store, hostState, 1);
            composer.updateRememberedValue(discoveryEffectRemembered);
         }

         Effects.disposableEffectKeys(usbValue, lifecycle, (Function1) discoveryEffectRemembered, composer);
         String currentHost = (String) hostState.getValue();
         DiscoveryState currentDiscovery = (DiscoveryState) discoveryState.getValue();
         int resumes = ((Number) resumeCount.getValue()).intValue();
         List found = (List) foundState.getValue();
         // The paired host is looked up again when the host, discovery status, resume count or
         // found list changes. Over USB no lookup is made and the result is null.
         boolean pairingKeysChanged = composer.changed(currentHost) | composer.changed(currentDiscovery) | composer.changed(resumes) | composer.changed(found);
         Object pairedRemembered = composer.rememberedValue();
         if (pairingKeysChanged || pairedRemembered == empty) {
            // In Wi-Fi mode findHost is asked for the typed host. A null answer means no stored
            // pairing matches it.
            SavedHost lookup = !((Boolean) usbState.getValue()).booleanValue() ? AppUtils.findHost(context, (String) hostState.getValue()) : noPairing;
            composer.updateRememberedValue(lookup);
            pairedRemembered = lookup;
         }

         SavedHost pairedDevice = (SavedHost) pairedRemembered;
         boolean canConnect;
         // Over USB, connecting is allowed outright. On Wi-Fi it needs a non-blank host and either
         // a complete PIN or a paired host. For example, a typed host with PIN "1234" and no
         // pairing gives false; the same host with "123456", or with a pairing, gives true; a
         // blank host gives false whatever the PIN.
         if (!(Boolean) usbState.getValue() && (StringsKt.isBlank((String) hostState.getValue()) || !pinComplete && pairedDevice == null)) {
            canConnect = false;
         } else {
            canConnect = true;
         }

         // The Style sets icon position, title, subtitle and shown name. Searching and Idle depend
         // only on mode and address. NotFound gives Broken with a mode-specific hint. FoundState
         // is tested in order: incompatible, disabled, busy, identity mismatch, paired, unpaired
         // with an identity, then plainly ready.
         DiscoveryState status = (DiscoveryState) discoveryState.getValue();
         boolean overUsb = (Boolean) usbState.getValue();
         String address = (String) hostState.getValue();
         boolean isSearching = ComposeHelpers.areEqual(status, searching);
         String computerName = "Your computer";
         Style style;
         if (isSearching) {
            String detail = overUsb ? "Over the USB cable" : "At " + address;
            Position searchingPosition = Position.Searching;
            style = new Style(searchingPosition, "Looking for your computer", detail, "Your computer");
         } else if (ComposeHelpers.areEqual(status, IdleState.INSTANCE)) {
            Position idlePosition = Position.Idle;
            style = new Style(idlePosition, "Enter your computer's address",
                  "Farpane on the computer shows it under Wi-Fi, with the PIN", "Your computer");
         } else {
            boolean notFound = ComposeHelpers.areEqual(status, NotFoundState.INSTANCE);
            Position broken = Position.Broken;
            if (notFound) {
               String detail = overUsb ? "Plug in the cable and turn on USB in Farpane on the computer"
                     : "Check the address, and that Wi-Fi is on in Farpane on the computer";
               style = new Style(broken, "Computer not found", detail, "Your computer");
            } else {
               // Only the four states above are expected here; any other status type goes to
               // Unreachable.noBranch.
               if (!(status instanceof FoundState)) {
                  Unreachable.noBranch();
                  return;
               }

               ProbeResult info = ((FoundState) status).info;
               String infoName = info.name;
               String identity = info.identity;
               // The probed name replaces "Your computer" when present, in every FoundState style
               // below.
               if (infoName != null) {
                  computerName = infoName;
               }

               if (!info.compatible) {
                  style = new Style(broken, "Versions don't match", "Update Farpane on both devices", computerName);
               } else {
                  boolean enabled = info.enabled;
                  Position waiting = Position.Waiting;
                  if (!enabled) {
                     // For example, a probed name "Studio" in Wi-Fi mode gives "Studio is there,
                     // but Wi-Fi is off".
                     String title = computerName + " is there, but " + (overUsb ? "USB" : "Wi-Fi") + " is off";
                     style = new Style(waiting, title, "Turn it on in Farpane on the computer", computerName);
                  } else if (info.busy) {
                     String title = computerName.concat(" is busy");
                     style = new Style(waiting, title, "It's already extending to another device", computerName);
                  } else if (!overUsb && pairedDevice != null && identity != null && !identity.equals(pairedDevice.fingerprint)) {
                     style = new Style(broken, "This isn't the computer you paired with",
                           "Its identity doesn't match. If you reinstalled Farpane there, pair again over USB.",
                           computerName);
                  } else {
                     Position ready = Position.Ready;
                     // A non-empty stored pairing name wins over the probed name, for both the
                     // title and the shown name.
                     if (!overUsb && pairedDevice != null) {
                        String pairedName = pairedDevice.name;
                        String title = (pairedName.length() == 0 ? computerName : pairedName) + " is ready";
                        String detail = "Paired and encrypted on Wi-Fi at " + address + ". No PIN needed.";
                        String shownName = pairedName.length() != 0 ? pairedName : computerName;
                        style = new Style(ready, title, detail, shownName);
                     } else if (!overUsb && identity != null) {
                        // An unpaired Wi-Fi host with a known identity waits for a PIN. The code
                        // shown is the identity's first eight characters, upper-cased, in two
                        // groups of four.
                        String title = "Found a computer at " + address;
                        // Short fingerprint: first eight identity characters in two groups of four
                        String code = (StringsKt.take(identity, 4) + " " + StringsKt.take(StringsKt.drop(identity, 4), 4)).toUpperCase(Locale.ROOT);
                        // For example, identity "a1b2c3d4e5" gives the code "A1B2 C3D4". A
                        // three-character identity gives those three characters plus a trailing
                        // space.
                        String detail = "Encrypted. Enter its PIN and check the code " + code
                              + " matches the one Farpane shows there. Pairing over USB once skips this.";
                        style = new Style(waiting, title, detail, computerName);
                     } else {
                        // Reached over USB, or on Wi-Fi without a pairing and without an identity.
                        // Both show Ready, with the mode deciding the detail text.
                        String title = computerName.concat(" is ready");
                        String detail = overUsb
                              ? "Reachable over the USB cable. Connect to extend the desktop."
                              : "Reachable on Wi-Fi at " + address + ". Connect to extend the desktop.";
                        style = new Style(ready, title, detail, computerName);
                     }
                  }
               }
            }
         }

         // Screens whose smallest width is 600dp or more count as wide. The flag is passed only to
         // the content lambda.
         boolean wide = ((Configuration) composer.consume(AndroidLocals.localConfiguration)).smallestScreenWidthDp >= 600;
         DisplayEntry entry;
         String displayLabel;
         // The stream label is the label of the first entry in this codec's resolution. Without a
         // probe result, or with no entries, it is an ellipsis.
         if (current != null && (entry = (DisplayEntry) CollectionsKt.firstOrNull(current.entries)) != null) {
            displayLabel = entry.label;
         } else {
            displayLabel = "\u2026";
         }

         // While settings are open, the panel replaces the whole screen. The method returns right
         // after closing this group and setting the restart block, so the scaffold and the sheet
         // below are not composed on that pass.
         if ((Boolean) settingsVisible.getValue()) {
            composer.startReplaceGroup(-1372585);
            Object backRemembered = composer.rememberedValue();
            if (backRemembered == empty) {
               backRemembered = new StateSetterLambda(settingsVisible, 3);
               composer.updateRememberedValue(backRemembered);
            }

            // Back is handled while this branch is composed. The lambda is built once over
            // settingsVisible.
            ScreenParts.backHandler(true, (Function0) backRemembered, composer, 48);
            InputSettings settings = (InputSettings) settingsState.getValue();
            boolean storeChanged = composer.changedInstance(store);
            Object changeRemembered = composer.rememberedValue();
            if (storeChanged || changeRemembered == empty) {
               // The settings change handler is rebuilt when the store instance changes. It holds
               // the store and the settings state.
               changeRemembered = new StateUpdater(store, settingsState, 0);
               composer.updateRememberedValue(changeRemembered);
            }

            Function1 onSettingsChange = (Function1) changeRemembered;
            Map resolutionMap = (Map) resolutions.getValue();
            boolean probing = (Boolean) probingState.getValue();
            boolean usbMode = (Boolean) usbState.getValue();
            // The scale picker content is built here from the base size, screen size, tiled entry,
            // tiled flag, colours, store, settings state and current scale choices, and is handed
            // to the panel as a composable lambda.
            ComposableLambda scaleContent = ComposableLambdas.composableLambda(2100903261,
                  new DisplaySettingsContent(baseSize, screenSize, tiled, isTiled, colors, store, settingsState, scaleChoices, 0), composer);
            // For example, 1280×800 with 2 tiles gives "1280 × 800 · 2 tiles". A single tile drops
            // the suffix, whose spaces stay ordinary.
            String resolutionText = formatDimensions(width, height).concat(tileCount > 1 ? " \u00b7 " + tileCount + " tiles" : "");
            // For example, a label L at 60 fps gives "L · 60 fps".
            String streamText = displayLabel + " \u00b7 " + ((InputSettings) settingsState.getValue()).fps + " fps";
            Object closeRemembered = composer.rememberedValue();
            if (closeRemembered == empty) {
               closeRemembered = new StateSetterLambda(settingsVisible, 4);
               composer.updateRememberedValue(closeRemembered);
            }

            Function0 onClose = (Function0) closeRemembered;
            // dirty & 0x380 keeps fpsOptions' bits, which sit at the same position because both
            // methods take it third. Shifting by 9 moves optionEnabled from bits 10–12 to 19–21
            // (0x380000) and onOptionChange from 13–15 to 22–24 (0x1c00000), the slots of the
            // panel's seventh and eighth parameters. 0x6000000 sets bits 25–26 in scaleContent's
            // slot.
            int shifted = dirty << 9;
            StreamSettingsPanel(settings, onSettingsChange, fpsOptions, resolutionMap, probing, usbMode, optionEnabled, onOptionChange, scaleContent,
                  resolutionText, streamText, onClose, composer, dirty & 0x380 | 0x6000000 | 0x380000 & shifted | shifted & 0x1c00000);
            // Closes the settings replace group. The restart scope is filled here too, because
            // this branch returns before the common exit at the end.
            composer.endGroup(false);
            scope = composer.endRestartGroup();
            if (scope != null) {
               restart = new ConnectRestart(store, displaySize, fpsOptions, optionEnabled, onOptionChange, onConnect, changed, 1);
               scope.block = restart;
               return;
            }

            return;
         }

         // An empty replace group takes the settings branch's place on this pass, then the
         // scaffold is emitted.
         composer.startReplaceGroup(25670);
         composer.endGroup(false);
         long background = colors.background;
         // Scaffold slots: the top bar gets colours and both visibility flags. The bottom bar gets
         // PIN completeness, pairing, size, tiles, label, canConnect, onConnect and the states it
         // edits. The content gets the Style, sizes, wide flag and every state it shows or edits.
         Updaters.scaffold(null, ComposableLambdas.composableLambda(-1354549992, new ActionLambda(colors, sheetVisible, settingsVisible, 3), composer),
               ComposableLambdas.composableLambda(-232270793,
               new ConnectBarLambda(pinComplete, pairedDevice, width, height, tileCount, displayLabel, canConnect, onConnect, usbState, hostState,
               settingsState, pinState), composer),
               null, null, 0, background, 0L, null,
               ComposableLambdas.composableLambda(-56467795,
               new ConnectContentLambda(style, width, height, tileCount, wide, usbState, store, pairedDevice, hostState, pinState, foundState,
               settingsState, colors, settingsVisible, 0), composer),
               composer, 805306800, 441);
         // The mode sheet is composed after the scaffold while sheetVisible is set. Its dismiss
         // lambda is built once over that flag, and its body gets usbState.
         if ((Boolean) sheetVisible.getValue()) {
            composer.startReplaceGroup(4978292);
            Object dismissRemembered = composer.rememberedValue();
            if (dismissRemembered == empty) {
               dismissRemembered = new StateSetterLambda(sheetVisible, 5);
               composer.updateRememberedValue(dismissRemembered);
            }

            Sheets.bottomSheet((Function0) dismissRemembered, null, null, 0.0F, false, null, colors.surface, 0L, 0L, null, null, null,
                  ComposableLambdas.composableLambda(-614057684, new ModeSheetLambda(3, usbState), composer), composer, 6);
            composer.endGroup(false);
         } else {
            // An empty replace group for the hidden sheet keeps the group structure the same shape
            // whether or not the sheet shows.
            composer.startReplaceGroup(5118598);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      // Common exit: the restart block is built from this call's arguments and the caller's
      // original changed flags.
      restart = new ConnectRestart(store, displaySize, fpsOptions, optionEnabled, onOptionChange, onConnect, changed, 0);
      scope.block = restart;
   }

   /**
    * Scale 0 together with a ResolutionInfo returns its minimum width and height unchanged. Any
    * other case multiplies, truncates toward zero and clears bit 0. For example, 2560×1600 at 0.75
    * gives 1920×1200; 1366×768 at 0.75 gives 1024.5, cut to 1024, and 576; 1001×601 at 0.5 gives
    * 500×300. Scale 0 without info gives 0×0.
    */
   public static final ValuePair scaledSize(ResolutionInfo info, ValuePair size, float scale) {
      if (scale == 0.0F && info != null) {
         return new ValuePair(info.minWidth, info.minHeight);
      } else {
         // Scaled dimensions are rounded down to even numbers
         int scaledWidth = (int) (((Number) size.first).floatValue() * scale) & -2;
         // The & -2 mask clears the lowest bit, so an odd product such as 1201 becomes 1200.
         int scaledHeight = (int) (((Number) size.second).floatValue() * scale) & -2;
         return new ValuePair(scaledWidth, scaledHeight);
      }
   }

   /**
    * Sets the state first so the UI shows the new settings at once, then writes every display,
    * stream and input field through one editor. apply() updates the in-memory preferences
    * immediately and writes to disk in the background. The "usb" and "host" keys that
    * ConnectScreen reads are not touched here.
    */
   public static final void saveSettings(SettingsStore store, MutableState state, InputSettings settings) {
      state.setValue(settings);
      ((SharedPreferences) store.storage).edit()
              .putFloat("scale", settings.scale)
              .putInt("fps", settings.fps)
              .putInt("kbps", settings.kbps)
              .putString("codec", settings.codec)
              .putBoolean("stats", settings.stats)
              .putFloat("uiScale", settings.uiScale)
              .putString("penMode", settings.penMode)
              .putString("touchMode", settings.touchMode)
              .putBoolean("batterySaver", settings.batterySaver)
              .putString("orientation", settings.orientation)
              .putBoolean("mirror", settings.mirror)
              .putString("inputMode", settings.inputMode)
              .putBoolean("recover", settings.recover)
              .putBoolean("clipboard", settings.clipboard)
              .putBoolean("audio", settings.audio)
              .apply();
   }

   /**
    * Shows an info card whose body gets the settings, whether a stylus is attached, the colours
    * and onChange. The stylus scan runs only while its slot is empty, that is, on the first
    * composition at this call site. A stylus connected later is not seen until the slot is
    * recreated.
    */
   public static final void GamepadHint(InputSettings settings, Function1 onChange, Composer composer, int changed) {
      composer.startRestartGroup(1973426381);
      int dirty = (composer.changed(settings) ? 4 : 2) | changed | (composer.changedInstance(onChange) ? 32 : 16);
      boolean hasStylus = false;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         AppColors colors = (AppColors) composer.consume(Locals.appColors);
         Object remembered = composer.rememberedValue();
         if (remembered == Empty.sentinel) {
            int[] deviceIds = InputDevice.getDeviceIds();
            // Stops at the first device that reports the stylus source. getDevice can return null
            // for an id that went away after getDeviceIds, and the null check skips such ids.
            for (int deviceId : deviceIds) {
               InputDevice device = InputDevice.getDevice(deviceId);
               // 16386 is the stylus input source
               if (device != null && device.supportsSource(16386)) {
                  hasStylus = true;
                  break;
               }
            }

            // The scan result is boxed into the slot as a Boolean and read back on every later
            // pass.
            remembered = hasStylus;
            composer.updateRememberedValue(remembered);
         }

         boolean stylusPresent = (Boolean) remembered;
         InfoCard(ComposableLambdas.composableLambda(1685628973, new DeviceListLambda(settings, stylusPresent, colors, onChange), composer), composer, 6);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PreferenceItemLambda(settings, onChange, changed, 3);
      }

   }

   /**
    * Draws a canvas with a lambda holding the colours and the tint from Layout.surfaceTint; the
    * lambda is rebuilt when either changes. Only modifier is tracked, from the caller's flags,
    * where changed & 3 equal to 2 means unchanged.
    */
   public static final void PairingHeader(Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-635201312);
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         AppColors colors = (AppColors) composer.consume(Locals.appColors);
         long tint = Layout.surfaceTint(colors);
         boolean keysChanged = composer.changed(colors) | composer.changed(tint);
         Object remembered = composer.rememberedValue();
         if (keysChanged || remembered == Empty.sentinel) {
            remembered = new HeaderLambda(colors, tint);
            composer.updateRememberedValue(remembered);
         }

         Modifiers.canvas(modifier, (Function1) remembered, composer, 6);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ModifierRestart(modifier, changed, 1);
      }

   }

   /**
    * A header row with "On this network" taking all spare width and a count at the end, then an
    * info card with the device list. The card lambda receives devices, colours, selectedHost,
    * onSelect and the Android context.
    */
   public static final void DiscoveredDevices(List devices, String selectedHost, Function1 onSelect, Composer composer, int changed) {
      composer.startRestartGroup(941687541);
      int dirty = changed | (composer.changedInstance(devices) ? 4 : 2) | (composer.changed(selectedHost) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         AppColors colors = (AppColors) composer.consume(Locals.appColors);
         Context context = (Context) composer.consume(AndroidLocals.localContext);
         Modifier modifier = Modifiers.paddingEach(Sizing.fillMaxWidth, 0.0F, 0.0F, 0.0F, 8.0F, 7);
         VerticalAlignment centerVertically = Alignments.centerVertically;
         RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeHelpers.arrangementStart, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         LocalValues locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeHelpers.materializeModifier(composer, modifier);
         NodeFactory factory = NodeRegistry.factory;
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updaters.set(NodeRegistry.setMeasurePolicy, composer, rowPolicy);
         Updaters.set(NodeRegistry.setLocals, composer, locals);
         Updaters.set(NodeRegistry.setCompositeKeyHash, composer, keyHash);
         Updaters.init(composer, NodeRegistry.setInitializer);
         Updaters.set(NodeRegistry.setModifier, composer, materialized);
         ProvidableLocal typography = Typography.LocalTypography;
         TextStyle headerStyle = ((AppTypography) composer.consume(typography)).titleSmall;
         long primary = colors.primaryText;
         TextKt.Text("On this network", new Weight(1.0F, true), primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 6, 0,
               131064);
         // An empty list reads "Searching"; for example, three entries read "3 found".
         String countText = devices.isEmpty() ? "Searching" : devices.size() + " found";
         TextStyle countStyle = Layout.styleOf(((AppTypography) composer.consume(typography)).labelMedium);
         TextKt.Text(countText, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
         composer.endGroup(true);
         InfoCard(ComposableLambdas.composableLambda(583690133, new DiscoveredLambda(devices, colors, selectedHost, onSelect, context, 0), composer), composer, 6);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ActionLambda(devices, selectedHost, onSelect, changed, 4);
      }

   }

   /**
    * Wraps the orientation picker in a StepCard whose description follows settings.orientation.
    * "auto" and "portrait" get their own texts, and any other value gets the sideways text. The
    * picker lambda holds settings and onChange.
    */
   public static final void OrientationOption(InputSettings settings, Function1 onChange, Composer composer, int changed) {
      composer.startRestartGroup(1578007804);
      int dirty = (composer.changed(settings) ? 4 : 2) | changed | (composer.changedInstance(onChange) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         String orientation = settings.orientation;
         // 390 sets bits 1–2 and 7–8 for the title and the content and leaves bits 4–5 clear, so
         // StepCard compares the description itself.
         StepCard("Orientation",
               orientation.equals("auto")
               ? "Follows how you hold this device; the computer's monitor turns with it. Respects this device's rotation lock."
               : orientation.equals("portrait") ? "Hold this device upright; the computer gets a tall monitor."
               : "Hold this device sideways, like a regular monitor.",
               ComposableLambdas.composableLambda(-276875911, new PreferenceItemLambda(1, settings, onChange), composer), composer, 390);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PreferenceItemLambda(settings, onChange, changed, 2);
      }

   }

   /**
    * Status block: an icon area shaped by the stream's aspect ratio, an 18-unit spacer, then the
    * Style's title and subtitle. Seven parameters fill bits 1–21; under mask 0x92493, the value
    * 599186 (0x92492) means none of them changed.
    */
   public static final void ConnectionStatusIcon(Style style, boolean active, int width, int height, int tiles, boolean wide, float phase, Composer composer, int changed) {
      Position position = style.position;
      composer.startRestartGroup(1929995351);
      int dirty = changed | (composer.changed(style) ? 4 : 2) | (composer.changed(active) ? 32 : 16) | (composer.changed(width) ? 256 : 128)
            | (composer.changed(height) ? 2048 : 1024) | (composer.changed(tiles) ? 16384 : 8192) | (composer.changed(wide) ? 131072 : 65536)
            | (composer.changed(phase) ? 1048576 : 524288);
      if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         AppColors colors = (AppColors) composer.consume(Locals.appColors);
         float alpha;
         // Only the Searching position animates. Alpha swings between 0.35 and 1 over 900 ms and
         // back, without end; other positions use full opacity. The two branches use different
         // replace-group keys, so the infinite transition's slots exist only while Searching.
         if (position == Position.Searching) {
            composer.startReplaceGroup(-235496128);
            // Pulse while searching
            alpha = ((Number) Animations.animateFloat(Animations.rememberInfiniteTransition(0, composer), 0.35F, 1.0F,
                  AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(900, null, 6), RepeatMode.Reverse, 4),
                  "alpha", composer, 29112, 0).state.getValue()).floatValue();
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(830027431);
            composer.endGroup(false);
            alpha = 1.0F;
         }

         boolean ready = position == Position.Ready;
         // aspect is width over height, clamped to 1.2–2.6, with heights below 1 treated as 1. For
         // example, 2560×1600 gives 1.6; a portrait 1600×2560 gives 0.625, raised to 1.2; a zero
         // height gives width / 1, capped at 2.6.
         float aspect = Widgets.coerceIn((float) width / (height < 1 ? 1 : height), 1.2F, 2.6F);
         Object remembered = composer.rememberedValue();
         if (remembered == Empty.sentinel) {
            // The semantics lambda has no keys, so it is built once and never rebuilt.
            remembered = new IgnoreLambda(15);
            composer.updateRememberedValue(remembered);
         }

         Function1 semanticsBlock = (Function1) remembered;
         EmptyModifier base = EmptyModifier.INSTANCE;
         Modifier modifier = Semantics.semantics(base, true, semanticsBlock);
         ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeHelpers.arrangementTop, Alignments.start, composer, 0);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         LocalValues locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeHelpers.materializeModifier(composer, modifier);
         NodeFactory factory = NodeRegistry.factory;
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updaters.set(NodeRegistry.setMeasurePolicy, composer, columnPolicy);
         Updaters.set(NodeRegistry.setLocals, composer, locals);
         Updaters.set(NodeRegistry.setCompositeKeyHash, composer, keyHash);
         Updaters.init(composer, NodeRegistry.setInitializer);
         Updaters.set(NodeRegistry.setModifier, composer, materialized);
         // The icon lambda gets every input that affects drawing, including phase and the current
         // alpha, and is laid out inside a full-width box that exposes its constraints.
         ComposableLambdas.boxWithConstraints(Sizing.fillMaxWidth, Alignments.center,
               ComposableLambdas.composableLambda(-2018567925, new IconLambda(aspect, phase, colors, ready, tiles, style, alpha, active, wide, width, height), composer),
               composer, 3126, 4);
         LayoutPrimitives.spacer(composer, Sizing.height(base, 18.0F));
         String title = style.title;
         ProvidableLocal typography = Typography.LocalTypography;
         TextStyle titleStyle = ((AppTypography) composer.consume(typography)).titleMedium;
         TextKt.Text(title, null, colors.primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
         String subtitle = style.subtitle;
         TextStyle subtitleStyle = ((AppTypography) composer.consume(typography)).bodyMedium;
         TextKt.Text(subtitle, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new StatusLambda(style, active, width, height, tiles, wide, phase, changed);
      }

   }

   /**
    * Fills and outlines a wavy band inside a rounded rect from left to left + width and from 0 to
    * height. The top edge has 49 points at equal steps across the width; each y is height times
    * 0.62 minus three sines of t = (offset + x) / period. The sine weights add up to 0.26, so the
    * curve stays between 0.36 and 0.88 of the height, and raising offset slides the wave sideways.
    */
   public static final void drawWave(float height, float period, DrawScope scope, long cornerRadius, float left, float width, float offset, long lineColor, long fillColor) {
      PathBuilder wave = PathFactory.create();
      Path path = wave.path;
      // The path starts at the bottom-left corner and rises to the first wave point. After the
      // loop it drops to the bottom-right corner and closes, enclosing the area below the curve.
      path.moveTo(left, height);
      int step = 0;

      // 48 segments of three summed sine waves
      while (true) {
         // step runs from 0 to 48 inclusive. Because the check comes after lineTo, the last point
         // lands exactly on x = width.
         float x = step * width / 48.0F;
         float t = (offset + x) / period;
         path.lineTo(x + left,
               (0.62F - (float) Math.sin(5.1F * t + 0.6F) * 0.16F - (float) Math.sin(13.7F * t + 1.9F) * 0.07F
               - (float) Math.sin(t * 31.0F) * 0.03F) * height);
         if (step == 48) {
            break;
         }

         step++;
      }

      float right = left + width;
      path.lineTo(right, height);
      path.close();
      PathBuilder clip = PathFactory.create();
      // The clip uses the same bounds with the given corner radius, so both fill and stroke are
      // cut to rounded corners.
      PathBuilder.addRoundRect(clip, LayoutPrimitives.roundRect(left, 0.0F, right, height, cornerRadius));
      DrawContext drawContext = scope.getDrawContext();
      // The draw size is saved and the canvas state pushed before clipping. Restore sits in
      // finally, so it runs even when a draw call throws.
      long savedSize = drawContext.getSize();
      drawContext.getCanvas().save();

      try {
         drawContext.getCanvas().clipPath(clip.path);
         // The fill goes first, then a stroke in lineColor, 1.5 converted with toPx, drawn on top
         // over the same path.
         DrawScope.drawPathDefault(scope, wave, fillColor, null, 60);
         DrawScope.drawPathDefault(scope, wave, lineColor, new Stroke(scope.toPx(1.5F), 0.0F, 0, 0, 30), 52);
      } finally {
         DrawHelpers.restore(drawContext, savedSize);
      }

   }

   /**
    * One selectable tile for a scale value: a 40×22 preview canvas, then the label and the
    * resulting size. When selected it has an accentSoft fill and a 2-unit accent border; otherwise
    * a transparent fill and a 1-unit outline border.
    */
   public static final void ScaleOption(float scale, ValuePair size, int tiles, boolean selected, Modifier modifier, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(-1583968745);
      int dirty = changed | (composer.changed(scale) ? 4 : 2) | (composer.changed(size) ? 32 : 16) | (composer.changed(tiles) ? 256 : 128)
            | (composer.changed(selected) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536);
      if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         AppColors colors = (AppColors) composer.consume(Locals.appColors);
         int width = ((Number) size.first).intValue();
         int height = ((Number) size.second).intValue();
         // Labels: 0 is "Native", 1 is "Max", and other values are rounded percentages. For
         // example, 0.85 gives "85%" and 1.3333334 gives "133%".
         String label = scale == 0.0F ? "Native" : scale == 1.0F ? "Max" : ListUtils.roundToInt(100.0F * scale) + "%";
         Modifier clipped = ScreenParts.clip(modifier, Shapes.rounded(8.0F));
         long fill;
         if (selected) {
            fill = colors.accentSoft;
         } else {
            fill = Colors.transparent;
         }

         Modifier filled = ListUtils.background(clipped, fill, ComposableLambdas.rectangleShape);
         float borderWidth = selected ? 2.0F : 1.0F;
         long borderColor = selected ? colors.accent : colors.outline;
         RoundedShape borderShape = Shapes.rounded(8.0F);
         SolidColor borderBrush = new SolidColor(borderColor);
         // The whole tile is toggleable with role 3, using selected as its state and onClick as
         // its action.
         Modifier selectable = ComposableLambdas.toggleable(filled.then(new BorderElement(borderWidth, borderBrush, borderShape)), selected, new SemanticRole(3), onClick);
         Object semanticsRemembered = composer.rememberedValue();
         EmptyMarker empty = Empty.sentinel;
         if (semanticsRemembered == empty) {
            semanticsRemembered = new IgnoreLambda(16);
            composer.updateRememberedValue(semanticsRemembered);
         }

         // Semantics are added with a lambda built once. The tile keeps at least 56 units of
         // height and pads its content 12 by 10.
         Modifier content = Modifiers.padding(Sizing.minHeight(Semantics.semantics(selectable, true, (Function1) semanticsRemembered), 56.0F), 12.0F, 10.0F);
         VerticalAlignment centerVertically = Alignments.centerVertically;
         RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeHelpers.arrangementStart, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         LocalValues locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeHelpers.materializeModifier(composer, content);
         NodeFactory factory = NodeRegistry.factory;
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeRegistry.setMeasurePolicy;
         Updaters.set(setMeasurePolicy, composer, rowPolicy);
         NodeSetter setLocals = NodeRegistry.setLocals;
         Updaters.set(setLocals, composer, locals);
         NodeSetter setKeyHash = NodeRegistry.setCompositeKeyHash;
         Updaters.set(setKeyHash, composer, keyHash);
         NodeInitializer initializer = NodeRegistry.setInitializer;
         Updaters.init(composer, initializer);
         NodeSetter setModifier = NodeRegistry.setModifier;
         Updaters.set(setModifier, composer, materialized);
         Modifier preview = Sizing.size(EmptyModifier.INSTANCE, 40.0F, 22.0F);
         // The preview lambda is rebuilt when width, height or colours change. It is also rebuilt
         // when the caller's flags mark tiles as changed (bits 7–9 equal 256) or selected as
         // changed (bits 10–12 equal 2048).
         boolean previewChanged = composer.changed(width) | (dirty & 0x380) == 256 | composer.changed(height) | (dirty & 0x1c00) == 2048 | composer.changed(colors);
         Object previewRemembered = composer.rememberedValue();
         if (previewChanged || previewRemembered == empty) {
            previewRemembered = new SliderLambda(width, tiles, height, selected, colors);
            composer.updateRememberedValue(previewRemembered);
         }

         Modifiers.canvas(preview, (Function1) previewRemembered, composer, 6);
         LayoutPrimitives.spacer(composer, Sizing.width(12.0F));
         Weight weight = new Weight(1.0F, true);
         ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeHelpers.arrangementTop, Alignments.start, composer, 0);
         int columnHash = Long.hashCode(composer.compositeKeyHash);
         LocalValues columnLocals = composer.currentCompositionLocalMap();
         Modifier columnMaterialized = ComposeHelpers.materializeModifier(composer, weight);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updaters.set(setMeasurePolicy, composer, columnPolicy);
         Updaters.set(setLocals, composer, columnLocals);
         Updaters.set(setKeyHash, composer, columnHash);
         Updaters.init(composer, initializer);
         Updaters.set(setModifier, composer, columnMaterialized);
         ProvidableLocal typography = Typography.LocalTypography;
         TextStyle labelStyle = ((AppTypography) composer.consume(typography)).labelLarge;
         TextKt.Text(label, null, selected ? colors.accent : colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
         // The size line here uses ordinary spaces, unlike formatDimensions.
         String dimensions = width + " \u00d7 " + height;
         TextStyle dimensionsStyle = Layout.styleOf(((AppTypography) composer.consume(typography)).labelSmall);
         TextKt.Text(dimensions, null, colors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, dimensionsStyle, composer, 0, 0, 131066);
         composer.endGroup(true);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ScaleLambda(scale, size, tiles, selected, modifier, onClick, changed);
      }

   }

   /**
    * Maps each item through toSize and takes the largest first component as the chart maximum. It
    * then hands items, sizes, that maximum, selected and onSelect to a full-width layout that
    * exposes its constraints. The maximum is raised to 1 when below 1, so all-zero sizes give 1.
    * An empty items list reaches Unreachable.failNow before anything is drawn.
    */
   public static final void BitrateChart(List items, float selected, Function1 toSize, Function1 onSelect, Composer composer, int changed) {
      composer.startRestartGroup(-839229796);
      int dirty = (composer.changedInstance(items) ? 4 : 2) | changed | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(toSize) ? 256 : 128)
            | (composer.changedInstance(onSelect) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         ArrayList sizes = new ArrayList<>(ListUtils.collectionSizeOrDefault(items));
         Iterator iterator = items.iterator();
         while (iterator.hasNext()) {
            sizes.add(toSize.invoke(iterator.next()));
         }

         Iterator sizeIterator = sizes.iterator();
         if (!sizeIterator.hasNext()) {
            Unreachable.failNow();
            return;
         }

         // Each size is a ValuePair; only its first component enters the maximum.
         int max = ((Number) ((ValuePair) sizeIterator.next()).first).intValue();
         while (sizeIterator.hasNext()) {
            int value = ((Number) ((ValuePair) sizeIterator.next()).first).intValue();
            if (max < value) {
               max = value;
            }
         }

         // For example, sizes with first components 0 and -3 give a maximum of 1, and 1200 with
         // 800 gives 1200.
         int maxValue = max < 1 ? 1 : max;
         ComposableLambdas.boxWithConstraints(Sizing.fillMaxWidth, null,
               ComposableLambdas.composableLambda(-1948731258, new ChartLambda(items, sizes, maxValue, selected, onSelect), composer), composer, 3078, 6);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new TextStyleContent(items, selected, toSize, onSelect, changed);
      }

   }

   /**
    * Bottom-aligned row: the title takes the spare width and an optional detail sits at the end.
    * Bit 1 of defaults means detail was omitted; its slot is then marked 0x30 without a comparison
    * and it is treated as null, which leaves the detail text out.
    */
   public static final void SectionLabel(String title, String detail, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(359361855);
      int detailDefault = defaults & 2;
      int dirty;
      String shownDetail;
      if (detailDefault != 0) {
         dirty = changed | 0x30;
         shownDetail = detail;
      } else {
         shownDetail = detail;
         dirty = changed | (composer.changed(detail) ? 32 : 16);
      }

      // Only the caller's flags and detail's bits decide skipping; title's bits are not computed
      // here.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         if (detailDefault != 0) {
            shownDetail = null;
         }

         AppColors colors = (AppColors) composer.consume(Locals.appColors);
         Modifier modifier = Modifiers.paddingEach(Sizing.fillMaxWidth, 0.0F, 0.0F, 0.0F, 12.0F, 7);
         VerticalAlignment bottom = Alignments.bottom;
         RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeHelpers.arrangementStart, bottom, composer, 48);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         LocalValues locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeHelpers.materializeModifier(composer, modifier);
         NodeFactory factory = NodeRegistry.factory;
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updaters.set(NodeRegistry.setMeasurePolicy, composer, rowPolicy);
         Updaters.set(NodeRegistry.setLocals, composer, locals);
         Updaters.set(NodeRegistry.setCompositeKeyHash, composer, keyHash);
         Updaters.init(composer, NodeRegistry.setInitializer);
         Updaters.set(NodeRegistry.setModifier, composer, materialized);
         ProvidableLocal typography = Typography.LocalTypography;
         TextStyle titleStyle = ((AppTypography) composer.consume(typography)).titleMedium;
         long primary = colors.primaryText;
         TextKt.Text(title, new Weight(1.0F, true), primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131064);
         if (shownDetail != null) {
            composer.startReplaceGroup(2126907762);
            TextStyle detailStyle = Layout.styleOf(((AppTypography) composer.consume(typography)).labelMedium);
            // dirty >> 3 moves detail's bits into Text's first slot. The detail is drawn in
            // labelMedium in the secondary colour.
            TextKt.Text(shownDetail, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 1, 0, detailStyle, composer, dirty >> 3 & 0xe, 24576, 114682);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(2127022431);
            composer.endGroup(false);
         }

         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block gets shownDetail, which is null when detail was defaulted, together
         // with the original defaults.
         scope.block = new SectionLambda(changed, defaults, title, shownDetail);
      }

   }

   /**
    * A segmented row whose lambda holds selected, onSelect and options. options is compared only
    * when the caller's bits 1–2 are clear; otherwise the caller's bits are used as given.
    */
   public static final void ResolutionChoices(List options, int selected, Function1 onSelect, Composer composer, int changed) {
      composer.startRestartGroup(-149344740);
      int dirty = ((changed & 6) == 0 ? (composer.changedInstance(options) ? 4 : 2) | changed : changed) | (composer.changed(selected) ? 32 : 16)
            | (composer.changedInstance(onSelect) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         Widgets.segmentedButtonRow(Sizing.fillMaxWidth, 0.0F, ComposableLambdas.composableLambda(-2003380825, new ChoicesLambda(selected, onSelect, options), composer), composer, 390);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ResolutionsRestart(options, selected, onSelect, changed);
      }

   }

   /**
    * Card body in a padded column: the title, a 10-unit spacer, the caller's content, then the
    * description with 8 units of top padding. description is compared only when the caller leaves
    * bits 4–5 clear, as OrientationOption does; title and content are not compared here.
    */
   public static final void StepCard(String title, String description, ComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(-115939009);
      int dirty;
      if ((changed & 0x30) == 0) {
         dirty = changed | (composer.changed(description) ? 32 : 16);
      } else {
         dirty = changed;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         AppColors colors = (AppColors) composer.consume(Locals.appColors);
         EmptyModifier base = EmptyModifier.INSTANCE;
         Modifier modifier = Modifiers.padding(base, 16.0F, 14.0F);
         ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeHelpers.arrangementTop, Alignments.start, composer, 0);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         LocalValues locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeHelpers.materializeModifier(composer, modifier);
         NodeFactory factory = NodeRegistry.factory;
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updaters.set(NodeRegistry.setMeasurePolicy, composer, columnPolicy);
         Updaters.set(NodeRegistry.setLocals, composer, locals);
         Updaters.set(NodeRegistry.setCompositeKeyHash, composer, keyHash);
         Updaters.init(composer, NodeRegistry.setInitializer);
         Updaters.set(NodeRegistry.setModifier, composer, materialized);
         ProvidableLocal typography = Typography.LocalTypography;
         TextStyle titleStyle = ((AppTypography) composer.consume(typography)).titleSmall;
         TextKt.Text(title, null, colors.primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
         LayoutPrimitives.spacer(composer, Sizing.height(base, 10.0F));
         // content runs inside this column node, between title and description, with flags 6.
         content.invoke(composer, 6);
         TextStyle descriptionStyle = ((AppTypography) composer.consume(typography)).bodySmall;
         long secondary = colors.secondaryText;
         TextKt.Text(description, Modifiers.paddingEach(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer,
               dirty >> 3 & 0xe | 0x30, 0, 131064);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new StepLambda(title, description, content, changed, 8);
      }

   }

   /**
    * Surface with 8-unit rounded corners, a 1-unit outline border and the surface colour, with the
    * caller's content running inside a body lambda. Only the caller's flags decide skipping:
    * changed & 3 equal to 2 means unchanged.
    */
   public static final void InfoCard(ComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(1949122400);
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         AppColors colors = (AppColors) composer.consume(Locals.appColors);
         long surface = colors.surface;
         SurfaceKt.Surface(null, Shapes.rounded(8.0F), surface, 0L, 0.0F, ListUtils.borderStroke(1.0F, colors.outline),
               ComposableLambdas.composableLambda(793053307, new ContentBodyLambda(content), composer), composer, 12582912, 57);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ContentBodyLambda(content, changed, 1);
      }

   }

   /**
    * Full-width clickable row, at least 56 units high, that passes onClick to clickable. A fixed
    * title and the summary sit in a weighted column, with a right chevron at the end.
    */
   public static final void NavigationRow(String summary, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(2041674345);
      int dirty = changed | (composer.changed(summary) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         AppColors colors = (AppColors) composer.consume(Locals.appColors);
         Modifier modifier = Modifiers.padding(Sizing.minHeight(ListUtils.clickable(Sizing.fillMaxWidth, false, null, onClick, 15), 56.0F), 16.0F, 12.0F);
         VerticalAlignment centerVertically = Alignments.centerVertically;
         RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeHelpers.arrangementStart, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         LocalValues locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeHelpers.materializeModifier(composer, modifier);
         NodeFactory factory = NodeRegistry.factory;
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeRegistry.setMeasurePolicy;
         Updaters.set(setMeasurePolicy, composer, rowPolicy);
         NodeSetter setLocals = NodeRegistry.setLocals;
         Updaters.set(setLocals, composer, locals);
         NodeSetter setKeyHash = NodeRegistry.setCompositeKeyHash;
         Updaters.set(setKeyHash, composer, keyHash);
         NodeInitializer initializer = NodeRegistry.setInitializer;
         Updaters.init(composer, initializer);
         NodeSetter setModifier = NodeRegistry.setModifier;
         Updaters.set(setModifier, composer, materialized);
         Weight weight = new Weight(1.0F, true);
         ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeHelpers.arrangementTop, Alignments.start, composer, 0);
         int columnHash = Long.hashCode(composer.compositeKeyHash);
         LocalValues columnLocals = composer.currentCompositionLocalMap();
         Modifier columnMaterialized = ComposeHelpers.materializeModifier(composer, weight);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updaters.set(setMeasurePolicy, composer, columnPolicy);
         Updaters.set(setLocals, composer, columnLocals);
         Updaters.set(setKeyHash, composer, columnHash);
         Updaters.init(composer, initializer);
         Updaters.set(setModifier, composer, columnMaterialized);
         ProvidableLocal typography = Typography.LocalTypography;
         TextStyle titleStyle = ((AppTypography) composer.consume(typography)).titleSmall;
         TextKt.Text("Display, stream and input", null, colors.primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
         TextStyle summaryStyle = ((AppTypography) composer.consume(typography)).bodySmall;
         long secondary = colors.secondaryText;
         TextKt.Text(summary, Modifiers.paddingEach(EmptyModifier.INSTANCE, 0.0F, 2.0F, 0.0F, 0.0F, 13), secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer,
               dirty >> 3 & 0xe | 0x30, 0, 131064);
         composer.endGroup(true);
         VectorIcon arrow = Widgets.arrowRightIcon;
         // Build the chevron icon once and cache it
         if (arrow == null) {
            // The chevron is a 24×24 auto-mirrored path filled in black. It is stored in
            // Widgets.arrowRightIcon, so it is built on the first call only and shared afterwards.
            // Its colour on screen comes from the secondaryText colour passed to Icon.
            VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Outlined.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            int fillType = VectorDefaults.defaultFillType;
            SolidColor fill = new SolidColor(Colors.black);
            ArrayList nodes = new ArrayList<>(32);
            // Absolute moves and lines trace one edge of the chevron, relative lines come back
            // along the other, and close joins the ends into a filled shape.
            nodes.add(new PathMoveTo(8.59F, 16.59F));
            nodes.add(new PathLineTo(13.17F, 12.0F));
            nodes.add(new PathLineTo(8.59F, 7.41F));
            nodes.add(new PathLineTo(10.0F, 6.0F));
            nodes.add(new PathRelativeLineTo(6.0F, 6.0F));
            nodes.add(new PathRelativeLineTo(-6.0F, 6.0F));
            nodes.add(new PathRelativeLineTo(-1.41F, -1.41F));
            nodes.add(PathClose.INSTANCE);
            VectorIconBuilder.addPath(builder, nodes, fill);
            arrow = builder.build();
            Widgets.arrowRightIcon = arrow;
         }

         IconKt.Icon(arrow, null, null, colors.secondaryText, composer, 48, 4);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new NavigationLambda(changed, 9, summary, onClick);
      }

   }

   /**
    * Full-screen settings scaffold. The top bar gets colours and onBack; the content lambda gets
    * the summary strings, the scale content and every setting input. Twelve parameters need more
    * bits than one int holds, so the first ten fill bits 1–30 of dirtyFull and streamText and
    * onBack go into dirtyExtra.
    */
   public static final void StreamSettingsPanel(InputSettings settings, Function1 onChange, ArrayList fpsOptions, Map resolutions, boolean probing, boolean usb,
         boolean optionEnabled, Function1 onOptionChange, ComposableLambda scaleContent, String resolutionText, String streamText, Function0 onBack,
         Composer composer, int changed) {
      composer.startRestartGroup(1584969943);
      boolean settingsChanged = composer.changed(settings);
      int dirty = changed | (settingsChanged ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16) | (composer.changedInstance(fpsOptions) ? 256 : 128)
            | (composer.changedInstance(resolutions) ? 2048 : 1024) | (composer.changed(probing) ? 16384 : 8192) | (composer.changed(usb) ? 131072 : 65536);
      // optionEnabled and onOptionChange are compared only when the caller leaves their bits
      // clear. ConnectScreen's forwarded bits are never clear, because its own dirty already holds
      // a compared result for both.
      if ((changed & 0x180000) == 0) {
         dirty |= composer.changed(optionEnabled) ? 1048576 : 524288;
      }

      int dirtyFull = ((changed & 0xc00000) == 0 ? dirty | (composer.changedInstance(onOptionChange) ? 8388608 : 4194304) : dirty)
            | (composer.changed(resolutionText) ? 536870912 : 268435456);
      // dirtyExtra holds streamText's compared bits plus 0x30 for onBack, which is not compared.
      // The body runs if either word reports a change; 306783378 (0x12492492) is the all-unchanged
      // pattern for the ten slots in dirtyFull.
      int dirtyExtra = (composer.changed(streamText) ? 4 : 2) | 0x30;
      if (composer.shouldExecute(dirtyFull & 1, (0x12492493 & dirtyFull) != 306783378 || (dirtyExtra & 0x13) != 18)) {
         AppColors colors = (AppColors) composer.consume(Locals.appColors);
         long background = colors.background;
         Updaters.scaffold(null, ComposableLambdas.composableLambda(1781880475, new NavigationLambda(7, colors, onBack), composer), null, null, null, 0, background, 0L, null,
               ComposableLambdas.composableLambda(575146534,
               new StreamContentLambda(resolutionText, scaleContent, streamText, settings, fpsOptions, resolutions, probing, usb, onChange, colors,
               optionEnabled, onOptionChange, 0), composer),
               composer, 805306416, 445);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new StreamRestart(settings, onChange, fpsOptions, resolutions, probing, usb, optionEnabled, onOptionChange, scaleContent, resolutionText,
               streamText, onBack, changed);
      }

   }

   /**
    * Info card whose body gets resolutions, probing, colours, usb, settings, onChange and
    * fpsOptions. All six parameters are compared for skipping.
    */
   public static final void DeviceList(InputSettings settings, ArrayList fpsOptions, Map resolutions, boolean probing, boolean usb, Function1 onChange, Composer composer, int changed) {
      composer.startRestartGroup(1472688477);
      int dirty = changed | (composer.changed(settings) ? 4 : 2) | (composer.changedInstance(fpsOptions) ? 32 : 16) | (composer.changedInstance(resolutions) ? 256 : 128)
            | (composer.changed(probing) ? 2048 : 1024) | (composer.changed(usb) ? 16384 : 8192) | (composer.changedInstance(onChange) ? 131072 : 65536);
      if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         AppColors colors = (AppColors) composer.consume(Locals.appColors);
         InfoCard(ComposableLambdas.composableLambda(-1352562499, new DeviceListLambda(resolutions, probing, colors, usb, settings, onChange, fpsOptions), composer),
               composer, 6);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new DeviceListRestart(settings, fpsOptions, resolutions, probing, usb, onChange, changed);
      }

   }

   /**
    * Full-row toggle: title and summary on the left, a switch on the right. The row's toggleable
    * modifier carries the click through BooleanAction, built from onCheckedChange and checked. The
    * Switch gets no callback of its own and only shows the state. summary is compared only when
    * the caller leaves bits 4–5 clear; title is not compared.
    */
   public static final void ToggleRow(String title, String summary, boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
      composer.startRestartGroup(-2060884577);
      int dirty = ((changed & 0x30) == 0 ? changed | (composer.changed(summary) ? 32 : 16) : changed) | (composer.changed(checked) ? 256 : 128)
            | (composer.changedInstance(onCheckedChange) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         AppColors colors = (AppColors) composer.consume(Locals.appColors);
         FillModifier fillWidth = Sizing.fillMaxWidth;
         SemanticRole role = new SemanticRole(2);
         // The action is rebuilt when checked changed (bits 7–9 equal 256) or onCheckedChange
         // changed (bits 10–12 equal 2048), so it never keeps an old checked value.
         int keysChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
         Object remembered = composer.rememberedValue();
         if (keysChanged != 0 || remembered == Empty.sentinel) {
            remembered = new BooleanAction(onCheckedChange, checked, 0);
            composer.updateRememberedValue(remembered);
         }

         Modifier modifier = Modifiers.padding(ComposableLambdas.toggleable(fillWidth, checked, role, (Function0) remembered), 16.0F, 14.0F);
         VerticalAlignment centerVertically = Alignments.centerVertically;
         RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeHelpers.arrangementStart, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         LocalValues locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeHelpers.materializeModifier(composer, modifier);
         NodeFactory factory = NodeRegistry.factory;
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeRegistry.setMeasurePolicy;
         Updaters.set(setMeasurePolicy, composer, rowPolicy);
         NodeSetter setLocals = NodeRegistry.setLocals;
         Updaters.set(setLocals, composer, locals);
         NodeSetter setKeyHash = NodeRegistry.setCompositeKeyHash;
         Updaters.set(setKeyHash, composer, keyHash);
         NodeInitializer initializer = NodeRegistry.setInitializer;
         Updaters.init(composer, initializer);
         NodeSetter setModifier = NodeRegistry.setModifier;
         Updaters.set(setModifier, composer, materialized);
         Weight weight = new Weight(1.0F, true);
         ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeHelpers.arrangementTop, Alignments.start, composer, 0);
         int columnHash = Long.hashCode(composer.compositeKeyHash);
         LocalValues columnLocals = composer.currentCompositionLocalMap();
         Modifier columnMaterialized = ComposeHelpers.materializeModifier(composer, weight);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updaters.set(setMeasurePolicy, composer, columnPolicy);
         Updaters.set(setLocals, composer, columnLocals);
         Updaters.set(setKeyHash, composer, columnHash);
         Updaters.init(composer, initializer);
         Updaters.set(setModifier, composer, columnMaterialized);
         ProvidableLocal typography = Typography.LocalTypography;
         TextStyle titleStyle = ((AppTypography) composer.consume(typography)).titleSmall;
         TextKt.Text(title, null, colors.primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
         TextStyle summaryStyle = ((AppTypography) composer.consume(typography)).bodySmall;
         long secondary = colors.secondaryText;
         TextKt.Text(summary, Modifiers.paddingEach(EmptyModifier.INSTANCE, 0.0F, 2.0F, 0.0F, 0.0F, 13), secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer,
               dirty >> 3 & 0xe | 0x30, 0, 131064);
         composer.endGroup(true);
         LayoutPrimitives.spacer(composer, Sizing.width(16.0F));
         // dirty >> 6 moves checked's bits into the Switch's first slot.
         SwitchKt.Switch(checked, null, true, null, composer, dirty >> 6 & 0xe | 0x30);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ToggleRestart(title, summary, checked, onCheckedChange, changed);
      }

   }

   /**
    * Row holding the host field and, when not paired, the PIN field, 12 units apart. Weights of
    * 1.6 and 1.0 give the host about 62% of the width (1.6 / 2.6); when paired, the host field is
    * alone in the row. The PIN field has a VisualTransform and its own ImeOptions, and feeds
    * onPinChange.
    */
   public static final void TextFieldInput(String host, String pin, boolean paired, Function1 onHostChange, Function1 onPinChange, Composer composer, int changed) {
      composer.startRestartGroup(-900053842);
      int dirty = changed | (composer.changed(host) ? 4 : 2) | (composer.changed(pin) ? 32 : 16) | (composer.changed(paired) ? 256 : 128)
            | (composer.changedInstance(onHostChange) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, null), Alignments.top, composer, 6);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         LocalValues locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeHelpers.materializeModifier(composer, EmptyModifier.INSTANCE);
         NodeFactory factory = NodeRegistry.factory;
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updaters.set(NodeRegistry.setMeasurePolicy, composer, rowPolicy);
         Updaters.set(NodeRegistry.setLocals, composer, locals);
         Updaters.set(NodeRegistry.setCompositeKeyHash, composer, keyHash);
         Updaters.init(composer, NodeRegistry.setInitializer);
         Updaters.set(NodeRegistry.setModifier, composer, materialized);
         ImeOptions hostOptions = new ImeOptions(5, 123);
         ProvidableLocal typography = Typography.LocalTypography;
         TextStyle hostStyle = Layout.styleOf(((AppTypography) composer.consume(typography)).bodyLarge);
         float hostWeight = 1.6F;
         // The constant weights pass the positive-weight check and the Float.MAX_VALUE clamp
         // unchanged.
         if (!(1.6F > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero");
         }

         // host's bits (dirty & 0xe) go to the field's first slot. dirty >> 6 & 0x70 moves
         // onHostChange's bits from 10–12 down to 4–6, the field's second slot.
         UiStates.textField(host, onHostChange, new Weight(1.6F > Float.MAX_VALUE ? Float.MAX_VALUE : hostWeight, true), false, hostStyle, ScreenParts.addressLabel,
               ScreenParts.addressPlaceholder, null, hostOptions, null, true, 0, 0, null, null, composer, dirty & 0xe | 0xd80000 | dirty >> 6 & 0x70, 8224536);
         // The PIN field is only shown when not yet paired
         if (!paired) {
            composer.startReplaceGroup(1461603160);
            ImeOptions pinOptions = new ImeOptions(8, 123);
            VisualTransform pinMask = new VisualTransform();
            TextStyle pinStyle = Layout.styleOf(((AppTypography) composer.consume(typography)).bodyLarge);
            float pinWeight = 1.0F;
            if (!(1.0F > 0.0)) {
               Preconditions.fail("invalid weight; must be greater than zero");
            }

            // dirty >> 3 & 0xe moves pin's bits into the first slot. onPinChange is not compared;
            // its slot comes from the constant 0x30.
            UiStates.textField(pin, onPinChange, new Weight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : pinWeight, true), false, pinStyle, ScreenParts.pinLabel,
                  ScreenParts.pinPlaceholder, pinMask, pinOptions, null, true, 0, 0, null, null, composer, dirty >> 3 & 0xe | 0xd80030, 8208152);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(1462026000);
            composer.endGroup(false);
         }

         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new DetailLambda(host, pin, paired, onHostChange, onPinChange, changed);
      }

   }

   /**
    * Replaces every U+0020 space with U+00A0 so text layout does not break the line at that point.
    * Tabs and other whitespace are left as they are.
    */
   public static final String withNonBreakingSpaces(String text) {
      String replaced = text.replace(' ', '\u00a0');
      return replaced;
   }

   /**
    * Returns text field colours built from the app colours. It passes accentSoft, accent, outline,
    * transparent, secondaryText and outline again, in that order, to TextFieldDefaults.colors.
    */
   public static final TextFieldColors sectionTextStyle(Composer composer) {
      AppColors colors = (AppColors) composer.consume(Locals.appColors);
      TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
      long accentSoft = colors.accentSoft;
      long accent = colors.accent;
      long outline = colors.outline;
      return TextFieldDefaults.colors(accentSoft, accent, outline, Colors.transparent, colors.secondaryText, outline, composer);
   }
}
