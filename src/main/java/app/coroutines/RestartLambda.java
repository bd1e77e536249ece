/*
 * Holds three captured objects and an int, and on invoke reruns the composable call that id
 * selects, using the given composer. Most branches cast the objects to that call's parameter types
 * and pass updateChangedFlags(number | 1) as the mask. Ids 2, 5 and 14 instead pass number as an
 * ordinary argument with a constant mask, and id 26 sets bit 0 after the update. Id 20 lays out
 * its UI inline: a column holding a padded box with a hosted view, followed by a full-width Ok
 * button. The general constructor takes any id, while each typed constructor fixes one id.
 */
package app.coroutines;

import app.executors.ViewUtils;

import arrange.Arrangements;
import arrange.BoxPolicies;
import arrange.ColumnPolicies;
import arrange.ColumnPolicy;
import arrange.Paddings;
import arrange.Sizes;

import callbacks.ValueCallback;

import cards.CardEntry;

import common.CommonViews;

import components.Buttons;
import components.Labels;
import components.Pickers;

import composable.ComposableLambda;

import defaults.InitialValueProvider;

import details.DetailViews;

import dialogs.DialogEntry;
import dialogs.DialogSpec;
import dialogs.DialogViews;

import entries.EntryDetail;
import entries.EntryRecord;

import fields.FieldState;
import fields.FieldViews;

import forms.FormEntry;

import handles.KeyedContentHolder;

import headers.HeaderEntry;

import icons.IconImage;

import inputs.InputModel;
import inputs.InputOptions;
import inputs.InputViews;

import items.ItemEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lazy.LazyContent;
import lazy.LazyScope;
import lazy.LazyViews;

import lifecycle.LifecycleHolder;

import lists.ListEntry;

import measure.MeasureRule;

import media.MediaItem;

import navigation.NavigationState;

import node.NodeAction;
import node.NodeApplier;
import node.NodeConstructor;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeSetters;

import pages.RecordPages;

import panels.PanelViews;

import records.RecordEntry;

import rows.CardRows;

import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerCore;
import runtime.ComposerValues;
import runtime.EmptyMarker;
import runtime.LocalsMap;
import runtime.MutableValue;

import saveable.Saveables;

import schedules.ScheduleEntry;

import screens.ItemScreens;

import sections.SectionBlocks;
import sections.SectionViews;
import sections.TextSections;

import settings.ScheduleViews;
import settings.SettingViews;

import state.CardState;
import state.DialogState;
import state.ItemState;
import state.OwnerState;
import state.PanelState;
import state.ScheduleState;
import state.SectionState;
import state.SettingState;
import state.ViewConfig;
import state.ViewState;

import tiles.TileViews;

import tooltips.InputPopups;

import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier2;
import ui.Modifiers;
import ui.Placement;

import util.NodeHelpers;

import viewinterop.ViewInterop;

import views.ViewFactory;

// Restarts one of several composable calls; id selects which one and the captured values are its arguments.
public final class RestartLambda implements Function2 {
    /**
     * Picks the branch of invoke. Values 0 to 28 have their own cases, and any other value takes
     * the schedule branch.
     */
    public final int id;
    /**
     * The three captured objects are typed Object because their real types depend on id. Each
     * branch casts them, so a mismatched id and object set throws ClassCastException on invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Usually the change mask for the replayed call. For ids 2, 5 and 14 it is a plain argument,
     * and for id 20 it feeds the remembered InitialValueProvider, which is rebuilt when number
     * changes.
     */
    public final int number;

    /**
     * General constructor. The caller must pick an id whose branch casts match the three objects
     * given.
     */
    public RestartLambda(int number, int id, Object first, Object second, Object third) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (id) {
            case 0:
                {
                    LongValue first = (LongValue) this.first;
                    Placement second = (Placement) this.second;
                    ComposableLambda third = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The cast above only requires changedArg to be an Integer. The mask comes
                    // from number with bit 0 set (4 becomes 5, for example), which forces the
                    // replayed call. The same pattern is used in the branches that follow.
                    ViewUtils.showPositionedPopup(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 1:
                {
                    ItemEntry first = (ItemEntry) this.first;
                    ItemState second = (ItemState) this.second;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ItemScreens.showItem(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 2:
                {
                    Modifier2 first = (Modifier2) this.first;
                    FieldState second = (FieldState) this.second;
                    Function1 third = (Function1) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // In this branch number is the final argument of showField, and the mask is
                    // the constant 1.
                    FieldViews.showField(first, second, third, composer, ComposeRuntime.updateChangedFlags(1), this.number);
                    break;
                }
            case 3:
                {
                    FieldState first = (FieldState) this.first;
                    Modifier2 second = (Modifier2) this.second;
                    ComposableLambda third = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    FieldViews.showFieldContent(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 4:
                {
                    CardEntry first = (CardEntry) this.first;
                    CardState second = (CardState) this.second;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    CardRows.showCard(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 5:
                {
                    Modifier2 first = (Modifier2) this.first;
                    Function1 second = (Function1) this.second;
                    InputOptions third = (InputOptions) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The mask is the constant 7, and number is passed as the second argument of
                    // showInput.
                    int flags = ComposeRuntime.updateChangedFlags(7);
                    InputViews.showInput(first, this.number, second, third, composer, flags);
                    break;
                }
            case 6:
                {
                    DialogEntry first = (DialogEntry) this.first;
                    DialogState second = (DialogState) this.second;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    DialogViews.showDialog(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 7:
                {
                    DialogSpec first = (DialogSpec) this.first;
                    Function2 second = (Function2) this.second;
                    DialogState third = (DialogState) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // intValue here only unboxes, with the same effect as the getClass check in
                    // the other branches: a null or non-Integer argument fails.
                    DialogViews.showDialogFrame(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 8:
                {
                    InputModel first = (InputModel) this.first;
                    MutableValue second = (MutableValue) this.second;
                    ComposableLambda third = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    InputPopups.showPopup(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 9:
                {
                    PanelState first = (PanelState) this.first;
                    Function0 second = (Function0) this.second;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    PanelViews.showPanel(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 10:
                {
                    HeaderEntry first = (HeaderEntry) this.first;
                    Function0 second = (Function0) this.second;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    CommonViews.showHeader(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 11:
                {
                    IconImage first = (IconImage) this.first;
                    String second = (String) this.second;
                    String third = (String) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    Labels.showIconText(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 12:
                {
                    String first = (String) this.first;
                    List second = (List) this.second;
                    Function1 third = (Function1) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    Pickers.showChoiceList(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 13:
                {
                    Modifier2 first = (Modifier2) this.first;
                    MediaItem second = (MediaItem) this.second;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    Pickers.showMediaCard(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 14:
                {
                    LazyScope first = (LazyScope) this.first;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeRuntime.updateChangedFlags(1);
                    // Second and third are passed without a cast as item values, with number
                    // between them and a constant mask of 1.
                    LazyViews.showItem(first, this.second, this.number, this.third, composer, flags);
                    break;
                }
            case 15:
                {
                    LazyContent first = (LazyContent) this.first;
                    ComposableLambda third = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeRuntime.updateChangedFlags(this.number | 1);
                    // The lazy content draws itself from the uncast second value and the lambda.
                    first.show(this.second, third, composer, flags);
                    break;
                }
            case 16:
                {
                    FormEntry first = (FormEntry) this.first;
                    Function1 second = (Function1) this.second;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    DetailViews.showForm(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 17:
                {
                    ListEntry first = (ListEntry) this.first;
                    Function1 second = (Function1) this.second;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SectionViews.showList(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 18:
                {
                    Modifier2 first = (Modifier2) this.first;
                    SectionState second = (SectionState) this.second;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SectionBlocks.showSection(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 19:
                {
                    EntryRecord first = (EntryRecord) this.first;
                    Function1 second = (Function1) this.second;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SectionViews.showEntry(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 20:
                {
                    Function1 first = (Function1) this.first;
                    ViewConfig second = (ViewConfig) this.second;
                    ViewState third = (ViewState) this.third;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // A mask whose low two bits equal 2 allows skipping; values such as 0 or 3 set
                    // changedFlag, and bit 0 becomes forceFlag. shouldRun receives both.
                    boolean changedFlag = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerCore core = (ComposerCore) composer;
                    NodeApplier applier = core.applier;
                    if (core.shouldRun(forceFlag, changedFlag)) {
                        // Column holding a hosted view and an "Ok" button
                        ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, composer, 0);
                        // The hash of the current composite key is stored on the column node
                        // through the key-hash setter and action below.
                        int keyHash = Long.hashCode(core.keyHash);
                        LocalsMap locals = core.currentLocals();
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        Modifier2 modifier = Modifiers.materialize(composer, emptyModifier);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        // startNode opens the column. While inserting, a new node is created;
                        // otherwise the existing node is reused. The setters below run in both
                        // cases.
                        core.startNode();
                        if (core.inserting) {
                            core.createNode(constructor);
                        } else {
                            core.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        ComposeRuntime.setNodeValue(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                        ComposeRuntime.setNodeValue(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        ComposeRuntime.setNodeValue(setKeyHash, composer, boxedKeyHash);
                        NodeAction applyKeyHash = UiNodeSetters.APPLY_KEY_HASH;
                        ComposeRuntime.applyNodeAction(composer, applyKeyHash);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        ComposeRuntime.setNodeValue(setModifier, composer, modifier);
                        // No inputs are given, so the initializer alone decides the saved value.
                        Object[] inputs = new Object[0];
                        int number = this.number;
                        boolean numberChanged = core.changed(number);
                        Object remembered = core.rememberedValue();
                        EmptyMarker empty = ComposerValues.EMPTY;
                        // The provider is rebuilt when number changes, or on first composition
                        // while the slot still holds the EMPTY marker. For example, number going
                        // from 3 to 5 yields a provider built with 5.
                        if (numberChanged || remembered == empty) {
                            remembered = new InitialValueProvider(number, 2);
                            core.updateRememberedValue(remembered);
                        }
                        // The saved MutableValue produced here is shared by the view factory and
                        // the Ok callback below.
                        MutableValue savedValue = (MutableValue) Saveables.rememberSaved(inputs, (Function0) remembered, composer, 0);
                        // The box is the column's first child, with 16 padding and top-start
                        // alignment. Its node is opened and configured the same way as the
                        // column's.
                        Modifier2 paddedModifier = Paddings.padding(emptyModifier, 16);
                        MeasureRule boxPolicy = BoxPolicies.create(Alignments.TOP_START, false);
                        int boxKeyHash = Long.hashCode(core.keyHash);
                        LocalsMap boxLocals = core.currentLocals();
                        Modifier2 boxModifier = Modifiers.materialize(composer, paddedModifier);
                        core.startNode();
                        if (core.inserting) {
                            core.createNode(constructor);
                        } else {
                            core.useNode();
                        }
                        ComposeRuntime.setNodeValue(setMeasurePolicy, composer, boxPolicy);
                        ComposeRuntime.setNodeValue(setLocals, composer, boxLocals);
                        // Applies the box's key hash using the same setter and action the column
                        // used.
                        NodeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeRuntime.setNodeValue(setModifier, composer, boxModifier);
                        // The non-short-circuit | makes every changedInstance call run. Each call
                        // reads its own slot, so skipping one would misalign the slots that
                        // follow.
                        boolean factoryInputsChanged = core.changedInstance(second) | core.changedInstance(third) | core.changedInstance(savedValue);
                        Object factory = core.rememberedValue();
                        if (factoryInputsChanged || factory == empty) {
                            // The factory is recreated whenever the config, the state or the saved
                            // value instance changes, so the hosted view gets the current objects.
                            factory = new ViewFactory(second, third, savedValue);
                            core.updateRememberedValue(factory);
                        }
                        // Hosts the factory-built view at full width inside the box, with constant
                        // masks.
                        ViewInterop.hostView((Function1) factory, Sizes.fillWidth(emptyModifier, 1.0F), null, composer, 48, 4);
                        // Closes the box, so the button that follows becomes the column's second
                        // child.
                        core.endNode(true);
                        Modifier2 buttonModifier = Sizes.fillWidth(emptyModifier, 1.0F);
                        // Again | keeps both changedInstance calls running so the remembered slots
                        // stay aligned.
                        boolean callbackInputsChanged = core.changedInstance(first) | core.changedInstance(savedValue);
                        Object callback = core.rememberedValue();
                        if (callbackInputsChanged || callback == empty) {
                            // The callback combines the first function with the saved value and
                            // becomes the button's action.
                            callback = new ValueCallback(first, savedValue, 1);
                            core.updateRememberedValue(callback);
                        }
                        Buttons.textButton(buttonModifier, null, null, false, (Function0) callback, false, null, "Ok", 0L, composer, 6, 366);
                        // Closes the column opened at the start of this branch. Every startNode
                        // must stay paired with an endNode.
                        core.endNode(true);
                    } else {
                        // When skipping, no nodes are opened and no remembered values are read or
                        // written.
                        core.skipGroup();
                    }
                    // Returns directly rather than breaking; the result is the same Unit.
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    EntryDetail first = (EntryDetail) this.first;
                    Function1 second = (Function1) this.second;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    TileViews.showTile(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 22:
                {
                    RecordEntry first = (RecordEntry) this.first;
                    Function1 second = (Function1) this.second;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    RecordPages.showRecord(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 23:
                {
                    RecordEntry first = (RecordEntry) this.first;
                    Function0 second = (Function0) this.second;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    RecordPages.showRecordActions(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 24:
                {
                    KeyedContentHolder first = (KeyedContentHolder) this.first;
                    Object[] second = (Object[]) this.second;
                    Function1 third = (Function1) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The holder shows the object array through the callback exactly as captured.
                    first.show(second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 25:
                {
                    String first = (String) this.first;
                    SettingState second = (SettingState) this.second;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SettingViews.showSetting(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            case 26:
                {
                    ComposableLambda third = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Unlike the other branches, bit 0 is set after updateChangedFlags rather than
                    // before. The captured lambda receives first and second as its two arguments.
                    int flags = ComposeRuntime.updateChangedFlags(this.number) | 1;
                    third.call(this.first, this.second, composer, flags);
                    break;
                }
            case 27:
                {
                    String first = (String) this.first;
                    String second = (String) this.second;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // showTextPair takes the mask first and the two strings last, so its argument
                    // order differs from the field order.
                    TextSections.showTextPair(ComposeRuntime.updateChangedFlags(this.number | 1), third, composer, first, second);
                    break;
                }
            case 28:
                {
                    LifecycleHolder first = (LifecycleHolder) this.first;
                    NavigationState second = (NavigationState) this.second;
                    Function1 third = (Function1) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    CommonViews.showLifecycleContent(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
            // Catches id 29 and any value outside 0 to 28, including negative ones, and shows a
            // schedule.
            default:
                {
                    ScheduleState first = (ScheduleState) this.first;
                    ScheduleEntry second = (ScheduleEntry) this.second;
                    Function1 third = (Function1) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ScheduleViews.showSchedule(first, second, third, composer, ComposeRuntime.updateChangedFlags(this.number | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Typed constructor for id 20. Number drives the saved state, first becomes part of the Ok
     * callback, and second and third feed the view factory.
     */
    public RestartLambda(int number, OwnerState owner, Function1 first, ViewConfig second, ViewState third) {
        id = 20;
        this.number = number;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Typed constructor for id 8, the input popup branch.
     */
    public RestartLambda(InputModel first, MutableValue second, ComposableLambda third, int number) {
        id = 8;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }

    /**
     * Typed constructor for id 14, where number becomes an argument of LazyViews.showItem.
     */
    public RestartLambda(LazyScope first, Object second, int number, Object third, int flags) {
        id = 14;
        this.first = first;
        this.second = second;
        this.number = number;
        this.third = third;
    }

    /**
     * Typed constructor for id 26, where third is the lambda and first and second are its
     * arguments.
     */
    public RestartLambda(ComposableLambda third, Object first, Object second, int number) {
        id = 26;
        this.third = third;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    /**
     * Typed constructor for id 5, where number becomes the second argument of showInput.
     */
    public RestartLambda(Modifier2 first, int number, Function1 second, InputOptions third, int flags) {
        id = 5;
        this.first = first;
        this.number = number;
        this.second = second;
        this.third = third;
    }

    /**
     * Typed constructor for id 2, where number becomes the last argument of showField.
     */
    public RestartLambda(Modifier2 first, FieldState second, Function1 third, int flags, int number) {
        id = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }
}
