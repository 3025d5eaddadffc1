/*
 * Connects the widgets of one inflated layout to fields of a FloatWinRecordModeAddJob and forwards
 * their user events to it. The constructor finds each view by resource id inside the given source
 * view, casts it to the declared widget type and assigns it to the target. Interactive views also
 * get a click, long-click, checked-change or text-change listener that calls back into the target.
 * Each view that gets a listener is kept in a numbered field here, along with any text watcher,
 * because removing a listener needs those exact objects. unbind must follow the constructor
 * exactly once; it clears the target's fields and then removes every listener.
 */
package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;

import v3.StringDecoder;

/**
 * Implements Unbinder so the owner can hold the binding through that interface and release it with
 * one call. An instance lives from the constructor, which fills target and the numbered fields, to
 * unbind, which empties them. Between those two points the numbered fields are the only record of
 * which view carries which listener. Assigning them from anywhere else would make unbind detach
 * the wrong views and leave the real ones attached.
 */
public class FloatWinRecordModeAddJob_ViewBinding implements Unbinder {
  /**
   * The object whose fields are filled and whose handler methods receive the events. The anonymous
   * listeners capture the constructor parameter, not this field, so setting this field to null
   * does not cut their link to the target; only removing them from the views does that. A null
   * value here marks the binding as already released, and unbind checks for it.
   */
  public FloatWinRecordModeAddJob target;

  /**
   * A text field is tracked as a view field plus a watcher field. TextView removes a watcher by
   * matching the instance it was given, so unbind has to pass back the very object that was added.
   * A fresh TextWatcher built at teardown would match nothing and leave the old one forwarding
   * edits to the target.
   */
  public View view1;
  /**
   * Holds the watcher that was added to view1. It exists only so unbind can hand it to
   * removeTextChangedListener and then drop it.
   */
  public TextWatcher watcher1;
  public View view2;
  public TextWatcher watcher2;
  /**
   * A view with a checked-change listener needs no companion field. CompoundButton keeps a single
   * such listener, so setting it to null in unbind removes whatever was installed without the
   * original object.
   */
  public View view3;
  /**
   * A click-only view is stored alone for the same reason: a view holds one click listener, and
   * replacing it with null detaches it.
   */
  public View view4;
  public View view5;
  public View view6;
  public View view7;
  public View view8;
  public View view9;
  public View view10;
  /**
   * Stores a view that carries both a click listener and a long-click listener, so unbind clears
   * both on it. view32 and view87 are the other two views set up this way.
   */
  public View view11;
  public View view12;
  public View view13;
  public View view14;
  public View view15;
  public View view16;
  public View view17;
  /**
   * Paired with view17, the first of the delay fields. Like every watcher field, it is assigned in
   * the constructor just before the watcher is added, and it is nulled in unbind right after the
   * watcher is removed.
   */
  public TextWatcher watcher3;
  public View view18;
  public TextWatcher watcher4;
  public View view19;
  public TextWatcher watcher5;
  public View view20;
  public TextWatcher watcher6;
  public View view21;
  public TextWatcher watcher7;
  public View view22;
  public TextWatcher watcher8;
  public View view23;
  public TextWatcher watcher9;
  public View view24;
  public View view25;
  public View view26;
  public View view27;
  public View view28;
  public View view29;
  public View view30;
  public View view31;
  public View view32;
  public View view33;
  public View view34;
  public TextWatcher watcher10;
  public View view35;
  public TextWatcher watcher11;
  public View view36;
  public TextWatcher watcher12;
  public View view37;
  public TextWatcher watcher13;
  public View view38;
  public TextWatcher watcher14;
  public View view39;
  public View view40;
  public View view41;
  public View view42;
  public TextWatcher watcher15;
  public View view43;
  public TextWatcher watcher16;
  public View view44;
  public View view45;
  public View view46;
  public View view47;
  public View view48;
  public TextWatcher watcher17;
  public View view49;
  public View view50;
  public TextWatcher watcher18;
  public View view51;
  public View view52;
  public View view53;
  public TextWatcher watcher19;
  public View view54;
  public TextWatcher watcher20;
  public View view55;
  public View view56;
  public View view57;
  public View view58;
  public View view59;
  public View view60;
  public View view61;
  public View view62;
  public View view63;
  public View view64;
  public View view65;
  public View view66;
  public TextWatcher watcher21;
  public View view67;
  public TextWatcher watcher22;
  public View view68;
  public View view69;
  public TextWatcher watcher23;
  public View view70;
  public TextWatcher watcher24;
  public View view71;
  public TextWatcher watcher25;
  public View view72;
  public TextWatcher watcher26;
  public View view73;
  public TextWatcher watcher27;
  public View view74;
  public TextWatcher watcher28;
  public View view75;
  public View view76;
  public View view77;
  public View view78;
  public TextWatcher watcher29;
  public View view79;
  public TextWatcher watcher30;
  public View view80;
  public TextWatcher watcher31;
  public View view81;
  public TextWatcher watcher32;
  public View view82;
  public View view83;
  public View view84;
  public View view85;
  public View view86;
  public TextWatcher watcher33;
  public View view87;
  public View view88;
  public TextWatcher watcher34;
  public View view89;
  public TextWatcher watcher35;
  public View view90;
  public View view91;
  public TextWatcher watcher36;
  public View view92;
  public View view93;
  public TextWatcher watcher37;
  public View view94;
  public View view95;
  public TextWatcher watcher38;
  public View view96;
  public TextWatcher watcher39;
  public View view97;
  public View view98;
  public TextWatcher watcher40;
  public View view99;
  public View view100;
  public View view101;
  public View view102;
  public View view103;
  public TextWatcher watcher41;
  public View view104;
  public TextWatcher watcher42;
  public View view105;
  public TextWatcher watcher43;
  public View view106;
  public TextWatcher watcher44;
  public View view107;
  public View view108;
  public TextWatcher watcher45;
  public View view109;
  public View view110;
  public View view111;
  public View view112;
  public View view113;
  public View view114;
  public View view115;
  public View view116;
  public TextWatcher watcher46;
  public View view117;
  public TextWatcher watcher47;
  public View view118;
  public View view119;
  public View view120;
  public View view121;
  public TextWatcher watcher48;
  public View view122;
  public TextWatcher watcher49;
  public View view123;
  public TextWatcher watcher50;
  public View view124;
  public TextWatcher watcher51;
  public View view125;
  public TextWatcher watcher52;
  public View view126;
  public View view127;
  public TextWatcher watcher53;
  public View view128;
  public View view129;
  public View view130;
  public TextWatcher watcher54;
  public View view131;
  public TextWatcher watcher55;
  public View view132;
  public TextWatcher watcher56;
  public View view133;
  public TextWatcher watcher57;
  public View view134;
  public View view135;
  public TextWatcher watcher58;
  public View view136;
  public View view137;
  public View view138;
  public View view139;
  public View view140;
  public View view141;
  public View view142;
  public View view143;
  public View view144;
  public View view145;
  public View view146;
  public View view147;
  public View view148;
  public View view149;
  public View view150;
  public View view151;
  public View view152;
  public View view153;
  public View view154;
  public View view155;
  public View view156;
  public View view157;
  public View view158;
  public View view159;
  public View view160;
  public View view161;
  public View view162;
  public View view163;
  public View view164;
  public View view165;
  public View view166;
  public View view167;
  public View view168;
  public View view169;
  public View view170;
  public View view171;
  public View view172;
  public View view173;
  public View view174;
  public View view175;
  public View view176;
  public View view177;
  public View view178;
  public View view179;
  public View view180;
  public View view181;
  public View view182;
  public View view183;
  public View view184;
  public View view185;
  public View view186;
  public View view187;
  public View view188;
  public View view189;
  public View view190;
  public View view191;
  public View view192;
  public View view193;
  public View view194;
  public View view195;
  public View view196;
  public View view197;
  public View view198;
  public View view199;
  public View view200;
  public View view201;
  public View view202;
  public View view203;
  public View view204;
  public View view205;
  public View view206;
  public View view207;
  public View view208;
  public View view209;
  public View view210;
  public View view211;
  public View view212;
  public View view213;
  public View view214;
  public View view215;
  public View view216;
  public View view217;
  public View view218;
  public View view219;
  public View view220;
  public View view221;
  public View view222;
  public View view223;
  public View view224;
  public View view225;
  public View view226;
  public View view227;
  public View view228;
  public View view229;
  public View view230;
  public View view231;
  public View view232;
  public View view233;
  public View view234;
  public View view235;
  public View view236;
  public View view237;
  public View view238;
  public View view239;
  public View view240;
  public View view241;
  public View view242;
  public View view243;
  public View view244;
  public View view245;
  public View view246;
  public View view247;
  public View view248;
  public View view249;
  public View view250;
  public View view251;
  public View view252;
  public View view253;
  public View view254;
  public View view255;
  public View view256;
  public View view257;
  public View view258;
  public View view259;
  public View view260;
  public View view261;
  public View view262;
  public View view263;
  public View view264;
  public View view265;
  public View view266;
  public View view267;
  public View view268;
  public View view269;
  public View view270;
  public View view271;
  public View view272;
  public View view273;
  public View view274;
  public View view275;
  public View view276;
  public View view277;
  public View view278;
  public View view279;
  public View view280;
  public View view281;
  public View view282;
  public View view283;
  public View view284;
  public View view285;
  public View view286;
  public View view287;
  public View view288;
  public View view289;
  public View view290;
  public View view291;
  public View view292;
  public View view293;
  public View view294;
  public View view295;
  public View view296;
  public View view297;
  public View view298;
  public View view299;
  public View view300;
  public View view301;
  public View view302;
  public View view303;
  public View view304;
  public View view305;
  public View view306;
  public View view307;
  public View view308;
  public View view309;
  public View view310;
  public View view311;
  public View view312;
  public View view313;
  public View view314;
  public View view315;
  public View view316;
  public View view317;
  public View view318;
  public View view319;
  public View view320;
  public View view321;
  public View view322;
  public View view323;
  public View view324;
  /**
   * The numbering follows the order in which the constructor binds views, so the last field
   * belongs to the last view bound there. Adding a listened view needs three things: a new field,
   * the assignment in the constructor and a matching step in unbind. Without the unbind step the
   * new listener keeps the target reachable after release.
   */
  public View view325;

  /**
   * Runs on the UI thread, as the annotation states, because it reads views and registers
   * listeners on them. Every lookup is required. When an id is missing from the source tree,
   * butterknife's Utils throws IllegalStateException with a message built from the description
   * argument, and a view of the wrong type fails the cast step with the same exception type. Such
   * a failure leaves the listeners attached so far in place, and no binding reaches the caller to
   * undo them.
   */
  @UiThread
  public FloatWinRecordModeAddJob_ViewBinding(final FloatWinRecordModeAddJob target, View source) {
    // Recorded before any lookup. The listeners below capture the parameter rather than this
    // field, but unbind relies on the field being non-null to proceed.
    this.target = target;

    // One local is reused for every view that needs a listener. Each block assigns it, copies it
    // into its own numbered field and only then attaches the listener, so the next lookup can
    // overwrite the local. Skipping the copy would leave unbind with no handle on that view.
    View view;
    // A view that only needs to be referenced goes through findRequiredViewAsType, which finds and
    // casts in one step and needs no local. For example, if the layout declared baeswin as a
    // FrameLayout, the cast to LinearLayout would fail here with IllegalStateException instead of
    // failing later inside the target.
    target.baeswin = Utils.findRequiredViewAsType(source, R.id.baeswin, StringDecoder.decode("", ""), LinearLayout.class);
    target.matchwin = Utils.findRequiredViewAsType(source, R.id.matchwin, StringDecoder.decode("", ""), LinearLayout.class);
    target.conditionroundwin = Utils.findRequiredViewAsType(source, R.id.conditionroundwin, StringDecoder.decode("", ""), LinearLayout.class);
    target.conditionwin = Utils.findRequiredViewAsType(source, R.id.conditionwin, StringDecoder.decode("", ""), LinearLayout.class);
    target.variablewin = Utils.findRequiredViewAsType(source, R.id.variablewin, StringDecoder.decode("", ""), LinearLayout.class);
    // Labels such as this title are looked up as plain TextView and get no listener. Their only
    // teardown is the null assignment in unbind.
    target.addtitle = Utils.findRequiredViewAsType(source, R.id.addtitle, StringDecoder.decode("", ""), TextView.class);
    target.videoTutorialBtn = Utils.findRequiredViewAsType(source, R.id.videoTutorialBtn, StringDecoder.decode("", ""), TextView.class);
    target.normal_ll = Utils.findRequiredViewAsType(source, R.id.normal_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.idx_ll = Utils.findRequiredViewAsType(source, R.id.idx_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.toidx_ll = Utils.findRequiredViewAsType(source, R.id.toidx_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.timerule_ll = Utils.findRequiredViewAsType(source, R.id.timerule_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.nottouchtime_ll = Utils.findRequiredViewAsType(source, R.id.nottouchtime_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.classname_ll = Utils.findRequiredViewAsType(source, R.id.classname_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.dealy_ll = Utils.findRequiredViewAsType(source, R.id.dealy_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.cycnum_ll = Utils.findRequiredViewAsType(source, R.id.cycnum_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.texttype_ll = Utils.findRequiredViewAsType(source, R.id.texttype_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.text_ll = Utils.findRequiredViewAsType(source, R.id.text_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.textone_ll = Utils.findRequiredViewAsType(source, R.id.textone_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.texttwo_ll = Utils.findRequiredViewAsType(source, R.id.texttwo_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.describe_ll = Utils.findRequiredViewAsType(source, R.id.describe_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.packagename_ll = Utils.findRequiredViewAsType(source, R.id.packagename_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.clickimg_ll = Utils.findRequiredViewAsType(source, R.id.clickimg_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.imgarea_ll = Utils.findRequiredViewAsType(source, R.id.imgarea_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.imgcorrel_ll = Utils.findRequiredViewAsType(source, R.id.imgcorrel_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.inputnum_ll = Utils.findRequiredViewAsType(source, R.id.inputnum_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.checkNum_ll = Utils.findRequiredViewAsType(source, R.id.checkNum_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.randomnum_ll = Utils.findRequiredViewAsType(source, R.id.randomnum_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.timeType_ll = Utils.findRequiredViewAsType(source, R.id.timeType_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.condition_ll = Utils.findRequiredViewAsType(source, R.id.condition_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.conditionCycErrorJump_ll = Utils.findRequiredViewAsType(source, R.id.conditionCycErrorJump_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.conditionCycErrorRunJob_ll = Utils.findRequiredViewAsType(source, R.id.conditionCycErrorRunJob_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.conditionArea_ll = Utils.findRequiredViewAsType(source, R.id.conditionArea_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.matchroundArea_ll = Utils.findRequiredViewAsType(source, R.id.matchroundArea_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.duration_ll = Utils.findRequiredViewAsType(source, R.id.duration_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.showtype_ll = Utils.findRequiredViewAsType(source, R.id.showtype_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.jobDes_ll = Utils.findRequiredViewAsType(source, R.id.jobDes_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.usepkg_ll = Utils.findRequiredViewAsType(source, R.id.usepkg_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.useid_ll = Utils.findRequiredViewAsType(source, R.id.useid_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.usenodeinfo_ll = Utils.findRequiredViewAsType(source, R.id.usenodeinfo_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.usenodetext_ll = Utils.findRequiredViewAsType(source, R.id.usenodetext_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.usenodedes_ll = Utils.findRequiredViewAsType(source, R.id.usenodedes_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.usenodetree_ll = Utils.findRequiredViewAsType(source, R.id.usenodetree_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.nodetextinput_ll = Utils.findRequiredViewAsType(source, R.id.nodetextinput_ll, StringDecoder.decode("", ""), LinearLayout.class);
    // A view that needs a listener is first looked up without a type and then cast separately. The
    // raw View is what gets stored and listened to, while the typed result goes to the target.
    // Both calls use the same id, so the target field and view1 refer to the same widget.
    view = Utils.findRequiredView(source, R.id.nodetextinput, StringDecoder.decode("", ""));
    // The target receives an EditText, but the watcher is added through a TextView cast.
    // addTextChangedListener is declared on TextView, which EditText extends, so that cast always
    // succeeds once this one has.
    target.nodetextinput = Utils.castView(view, R.id.nodetextinput, StringDecoder.decode("", ""), EditText.class);
    view1 = view;
    // Only afterTextChanged forwards anything; the other two callbacks stay empty. TextView runs
    // its watchers for every text change, including setText calls the target makes itself. So
    // nodetextinputTextChanged also sees the target's own writes: setText("abc") on this field
    // reaches it with an Editable holding abc.
    watcher1 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // The Editable passed on is the field's live buffer, not a copy. If the target edits it
        // inside this callback, TextView runs the watchers again, so a handler that always
        // modifies the text would call itself without end. A handler that needs a stable value
        // should take toString of it.
        target.nodetextinputTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher1);
    // The description field follows the same pattern with its own watcher, watcher2, so either
    // field can be detached without touching the other.
    target.nodedesinput_ll = Utils.findRequiredViewAsType(source, R.id.nodedesinput_ll, StringDecoder.decode("", ""), LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.nodedesinput, StringDecoder.decode("", ""));
    target.nodedesinput = Utils.castView(view, R.id.nodedesinput, StringDecoder.decode("", ""), EditText.class);
    view2 = view;
    watcher2 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Each watcher calls a handler named after its own field, which is how the target tells
        // edits apart. Unlike the click path, the Editable alone does not say which field changed.
        target.nodedesinputTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher2);
    // A run of container layouts fetched as references only. Nothing in this class reacts to them,
    // and unbind just nulls them on the target.
    target.flow_ll = Utils.findRequiredViewAsType(source, R.id.flow_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.conditionround_ll = Utils.findRequiredViewAsType(source, R.id.conditionround_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowSuccNum_ll = Utils.findRequiredViewAsType(source, R.id.flowSuccNum_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowSucccheckNum_ll = Utils.findRequiredViewAsType(source, R.id.flowSucccheckNum_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowSuccNumTime_ll = Utils.findRequiredViewAsType(source, R.id.flowSuccNumTime_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowSuccOffsetX_ll = Utils.findRequiredViewAsType(source, R.id.flowSuccOffsetX_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowSuccOffsetY_ll = Utils.findRequiredViewAsType(source, R.id.flowSuccOffsetY_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowSuccContinuous_ll = Utils.findRequiredViewAsType(source, R.id.flowSuccContinuous_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowSuccInterval_ll = Utils.findRequiredViewAsType(source, R.id.flowSuccInterval_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowSuccJump_ll = Utils.findRequiredViewAsType(source, R.id.flowSuccJump_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowSuccMove_ll = Utils.findRequiredViewAsType(source, R.id.flowSuccMove_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowSuccDurationLL = Utils.findRequiredViewAsType(source, R.id.flowSuccDurationLL, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowSuccwaitLL = Utils.findRequiredViewAsType(source, R.id.flowSuccwaitLL, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowErrwaitLL = Utils.findRequiredViewAsType(source, R.id.flowErrwaitLL, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowSuccAll_ll = Utils.findRequiredViewAsType(source, R.id.flowSuccAll_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowSuccOutput_ll = Utils.findRequiredViewAsType(source, R.id.flowSuccOutput_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowSuccRunJob_ll = Utils.findRequiredViewAsType(source, R.id.flowSuccRunJob_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowSuccRandomf_ll = Utils.findRequiredViewAsType(source, R.id.flowSuccRandomf_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.clickcolor_ll = Utils.findRequiredViewAsType(source, R.id.clickcolor_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.colortext_ll = Utils.findRequiredViewAsType(source, R.id.colortext_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.colortextadd = Utils.findRequiredViewAsType(source, R.id.colortextadd, StringDecoder.decode("", ""), TextView.class);
    // colortextlist is bound as a RecyclerView and nothing more; no adapter, layout manager or
    // listener is set in this class.
    target.colortextlist = Utils.findRequiredViewAsType(source, R.id.colortextlist, StringDecoder.decode("", ""), RecyclerView.class);
    target.flowTrySuccContinuous_ll = Utils.findRequiredViewAsType(source, R.id.flowTrySuccContinuous_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowTrySuccInterval_ll = Utils.findRequiredViewAsType(source, R.id.flowTrySuccInterval_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowTrySuccType_ll = Utils.findRequiredViewAsType(source, R.id.flowTrySuccType_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowTrySuccJump_ll = Utils.findRequiredViewAsType(source, R.id.flowTrySuccJump_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowTrySuccRunJob_ll = Utils.findRequiredViewAsType(source, R.id.flowTrySuccRunJob_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowErrJump_ll = Utils.findRequiredViewAsType(source, R.id.flowErrJump_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowErrContinuous_ll = Utils.findRequiredViewAsType(source, R.id.flowErrContinuous_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowErrRunJob_ll = Utils.findRequiredViewAsType(source, R.id.flowErrRunJob_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowErrInterval_ll = Utils.findRequiredViewAsType(source, R.id.flowErrInterval_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowTryErrType_ll = Utils.findRequiredViewAsType(source, R.id.flowTryErrType_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowTryErrJump_ll = Utils.findRequiredViewAsType(source, R.id.flowTryErrJump_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.flowTryErrRunJob_ll = Utils.findRequiredViewAsType(source, R.id.flowTryErrRunJob_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.testStep_ll = Utils.findRequiredViewAsType(source, R.id.testStep_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.ocrtextsel_ll = Utils.findRequiredViewAsType(source, R.id.ocrtextsel_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.recyc_ll = Utils.findRequiredViewAsType(source, R.id.recyc_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.rvhorizontal_ll = Utils.findRequiredViewAsType(source, R.id.rvhorizontal_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.variable_ll = Utils.findRequiredViewAsType(source, R.id.variable_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.imagePre_ll = Utils.findRequiredViewAsType(source, R.id.imagePre_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.randomfloat_ll = Utils.findRequiredViewAsType(source, R.id.randomfloat_ll, StringDecoder.decode("", ""), LinearLayout.class);
    // The first check box bound with a listener. Its stored copy is view3, which unbind uses to
    // clear the checked-change listener.
    view = Utils.findRequiredView(source, R.id.adaptiveSizeCb, StringDecoder.decode("", ""));
    target.adaptiveSizeCb = Utils.castView(view, R.id.adaptiveSizeCb, StringDecoder.decode("", ""), CheckBox.class);
    view3 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // The earlier cast to CompoundButton succeeds because CheckBox extends it. This callback
      // runs whenever the checked state really changes, including changes made by code. For
      // example, setChecked(true) on an unchecked box reaches onViewCheckedChanged with true,
      // while setChecked(true) on a box that is already checked produces no call.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Every check box in this class uses this one handler. The target gets the button and its
        // new state, so it has to tell the boxes apart by the button passed in.
        target.onViewCheckedChanged(p0, p1);
      }
    });
    target.adaptiveSize_ll = Utils.findRequiredViewAsType(source, R.id.adaptiveSize_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.runSuccJump_ll = Utils.findRequiredViewAsType(source, R.id.runSuccJump_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.runSuccJumpTo_ll = Utils.findRequiredViewAsType(source, R.id.runSuccJumpTo_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.runSuccRunJob_ll = Utils.findRequiredViewAsType(source, R.id.runSuccRunJob_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.baseOutput_ll = Utils.findRequiredViewAsType(source, R.id.baseOutput_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.basetwoOutput_ll = Utils.findRequiredViewAsType(source, R.id.basetwoOutput_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.operatorNum_ll = Utils.findRequiredViewAsType(source, R.id.operatorNum_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.waitTime_ll = Utils.findRequiredViewAsType(source, R.id.waitTime_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.jsrun_ll = Utils.findRequiredViewAsType(source, R.id.jsrun_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.diy_ll = Utils.findRequiredViewAsType(source, R.id.diy_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.step_intercept_ll = Utils.findRequiredViewAsType(source, R.id.step_intercept_ll, StringDecoder.decode("", ""), LinearLayout.class);
    // step_intercept is the first view bound with a click listener. It is stored on the target as
    // a TextView and kept here as view4.
    view = Utils.findRequiredView(source, R.id.step_intercept, StringDecoder.decode("", ""));
    target.step_intercept = Utils.castView(view, R.id.step_intercept, StringDecoder.decode("", ""), TextView.class);
    view4 = view;
    // DebouncingOnClickListener drops clicks while a flag shared by all its instances is cleared.
    // The first accepted click clears the flag and posts a task that sets it again on the main
    // thread. So if two debounced views are tapped before that task runs, only the first tap
    // reaches onViewClicked. doClick is the hook that runs for accepted clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clicks from every clickable view in this class go to this one method, which is passed
        // only the view. The view's id is what tells them apart, so two clickable views sharing an
        // id in the layout could not be told apart there.
        target.onViewClicked(p0);
      }
    });
    target.stepLogFilter_ll = Utils.findRequiredViewAsType(source, R.id.stepLogFilter_ll, StringDecoder.decode("", ""), LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.stepLogFilter, StringDecoder.decode("", ""));
    target.stepLogFilter = Utils.castView(view, R.id.stepLogFilter, StringDecoder.decode("", ""), TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Containers for the multi-action options, referenced only; their children are bound one by
    // one below.
    target.multiActionList_ll = Utils.findRequiredViewAsType(source, R.id.multiActionList_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.multiActionRunMode_ll = Utils.findRequiredViewAsType(source, R.id.multiActionRunMode_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.multiActionLimitCount_ll = Utils.findRequiredViewAsType(source, R.id.multiActionLimitCount_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.multiActionCountOnlySuccess_ll = Utils.findRequiredViewAsType(source, R.id.multiActionCountOnlySuccess_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.multiActionStopCondition_ll = Utils.findRequiredViewAsType(source, R.id.multiActionStopCondition_ll, StringDecoder.decode("", ""), LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.multiActionList, StringDecoder.decode("", ""));
    target.multiActionList = Utils.castView(view, R.id.multiActionList, StringDecoder.decode("", ""), TextView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.multiActionRunMode, StringDecoder.decode("", ""));
    target.multiActionRunMode = Utils.castView(view, R.id.multiActionRunMode, StringDecoder.decode("", ""), TextView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // multiActionLimitCount is an EditText bound without a watcher, unlike most edit fields here.
    // Edits to it produce no callback from this class; only the reference reaches the target.
    target.multiActionLimitCount = Utils.findRequiredViewAsType(source, R.id.multiActionLimitCount, StringDecoder.decode("", ""), EditText.class);
    // multiActionLimitCountmore is the clickable view beside that field, stored as view8 and
    // routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.multiActionLimitCountmore, StringDecoder.decode("", ""));
    target.multiActionLimitCountmore = Utils.castView(view, R.id.multiActionLimitCountmore, StringDecoder.decode("", ""), TextView.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.multiActionCountOnlySuccess, StringDecoder.decode("", ""));
    target.multiActionCountOnlySuccess = Utils.castView(view, R.id.multiActionCountOnlySuccess, StringDecoder.decode("", ""), TextView.class);
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.multiActionStopCondition, StringDecoder.decode("", ""));
    target.multiActionStopCondition = Utils.castView(view, R.id.multiActionStopCondition, StringDecoder.decode("", ""), TextView.class);
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // idxname and runjobtypemore are held as TextView references with no listener. idx, bound
    // next, is the interactive one.
    target.idxname = Utils.findRequiredViewAsType(source, R.id.idxname, StringDecoder.decode("", ""), TextView.class);
    target.runjobtypemore = Utils.findRequiredViewAsType(source, R.id.runjobtypemore, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.idx, StringDecoder.decode("", ""));
    target.idx = Utils.castView(view, R.id.idx, StringDecoder.decode("", ""), TextView.class);
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Long presses are not debounced, and this listener returns whatever the target answers. A
    // true answer consumes the press, so no click follows when the finger lifts. A false answer
    // lets the click listener above run as well, subject to the shared debounce flag.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The boolean from onViewLongClicked is passed through unchanged, so the target alone
        // decides whether a long press on idx also counts as a click.
        return target.onViewLongClicked(p0);
      }
    });
    // toidx, timerule and the fields that follow react to clicks only. Unlike idx, a long press on
    // them is not handled by this class.
    view = Utils.findRequiredView(source, R.id.toidx, StringDecoder.decode("", ""));
    target.toidx = Utils.castView(view, R.id.toidx, StringDecoder.decode("", ""), TextView.class);
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timerule, StringDecoder.decode("", ""));
    target.timerule = Utils.castView(view, R.id.timerule, StringDecoder.decode("", ""), TextView.class);
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // classnamename is the label; classname, bound next, is the clickable value beside it.
    target.classnamename = Utils.findRequiredViewAsType(source, R.id.classnamename, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.classname, StringDecoder.decode("", ""));
    target.classname = Utils.castView(view, R.id.classname, StringDecoder.decode("", ""), TextView.class);
    view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // testStep is a clickable TextView. Its container, testStep_ll, was bound earlier as a plain
    // reference.
    view = Utils.findRequiredView(source, R.id.testStep, StringDecoder.decode("", ""));
    target.testStep = Utils.castView(view, R.id.testStep, StringDecoder.decode("", ""), TextView.class);
    view15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // timeType is declared on the target as a CheckBox. Changes to its checked state reach the
    // target; taps on it are not forwarded as clicks.
    view = Utils.findRequiredView(source, R.id.timeType, StringDecoder.decode("", ""));
    target.timeType = Utils.castView(view, R.id.timeType, StringDecoder.decode("", ""), CheckBox.class);
    view16 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    // The four delay fields dealy, maxdealy, dealyone and dealytwo each get their own watcher and
    // handler, so the target receives their edits separately. This class does not compare their
    // values or check one against another.
    view = Utils.findRequiredView(source, R.id.dealy, StringDecoder.decode("", ""));
    target.dealy = Utils.castView(view, R.id.dealy, StringDecoder.decode("", ""), EditText.class);
    view17 = view;
    watcher3 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // The handler receives the Editable, not a String. A caller that keeps the value for later
        // needs to copy it with toString, because the same buffer changes with every later edit.
        target.dealyTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher3);
    view = Utils.findRequiredView(source, R.id.maxdealy, StringDecoder.decode("", ""));
    target.maxdealy = Utils.castView(view, R.id.maxdealy, StringDecoder.decode("", ""), EditText.class);
    view18 = view;
    watcher4 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.maxdealyTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher4);
    view = Utils.findRequiredView(source, R.id.dealyone, StringDecoder.decode("", ""));
    target.dealyone = Utils.castView(view, R.id.dealyone, StringDecoder.decode("", ""), EditText.class);
    view19 = view;
    watcher5 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.dealyoneTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher5);
    view = Utils.findRequiredView(source, R.id.dealytwo, StringDecoder.decode("", ""));
    target.dealytwo = Utils.castView(view, R.id.dealytwo, StringDecoder.decode("", ""), EditText.class);
    view20 = view;
    watcher6 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.dealytwoTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher6);
    // cycnum is watched through watcher7 and forwards to cycnumTextChanged. Its tips and more
    // views are bound much later, after all target fields.
    view = Utils.findRequiredView(source, R.id.cycnum, StringDecoder.decode("", ""));
    target.cycnum = Utils.castView(view, R.id.cycnum, StringDecoder.decode("", ""), EditText.class);
    view21 = view;
    watcher7 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.cycnumTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher7);
    target.textname = Utils.findRequiredViewAsType(source, R.id.textname, StringDecoder.decode("", ""), TextView.class);
    // text is an EditText watched by watcher8. Its label textname, bound just before it, has no
    // listener.
    view = Utils.findRequiredView(source, R.id.text, StringDecoder.decode("", ""));
    target.text = Utils.castView(view, R.id.text, StringDecoder.decode("", ""), EditText.class);
    view22 = view;
    watcher8 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.textTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher8);
    target.textonename = Utils.findRequiredViewAsType(source, R.id.textonename, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.textone, StringDecoder.decode("", ""));
    target.textone = Utils.castView(view, R.id.textone, StringDecoder.decode("", ""), EditText.class);
    view23 = view;
    watcher9 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.textoneTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher9);
    // texttwo differs from text and textone: it is a TextView driven by clicks rather than an
    // edited field, so it has no watcher.
    view = Utils.findRequiredView(source, R.id.texttwo, StringDecoder.decode("", ""));
    target.texttwo = Utils.castView(view, R.id.texttwo, StringDecoder.decode("", ""), TextView.class);
    view24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.describename = Utils.findRequiredViewAsType(source, R.id.describename, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.describe, StringDecoder.decode("", ""));
    target.describe = Utils.castView(view, R.id.describe, StringDecoder.decode("", ""), TextView.class);
    view25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textck is a check box stored as view26; its checked changes go to onViewCheckedChanged like
    // those of every other check box here.
    view = Utils.findRequiredView(source, R.id.textck, StringDecoder.decode("", ""));
    target.textck = Utils.castView(view, R.id.textck, StringDecoder.decode("", ""), CheckBox.class);
    view26 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    // textmore is held without a listener, while texttype, bound right after it, is clickable.
    target.textmore = Utils.findRequiredViewAsType(source, R.id.textmore, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.texttype, StringDecoder.decode("", ""));
    target.texttype = Utils.castView(view, R.id.texttype, StringDecoder.decode("", ""), TextView.class);
    view27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // In the screen-record group only gallery and background are check boxes with listeners.
    // screenrecord_audio is a TextView held without any listener.
    target.screenrecord_audio_ll = Utils.findRequiredViewAsType(source, R.id.screenrecord_audio_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.screenrecord_audio = Utils.findRequiredViewAsType(source, R.id.screenrecord_audio, StringDecoder.decode("", ""), TextView.class);
    target.screenrecord_gallery_ll = Utils.findRequiredViewAsType(source, R.id.screenrecord_gallery_ll, StringDecoder.decode("", ""), LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.screenrecord_gallery, StringDecoder.decode("", ""));
    target.screenrecord_gallery = Utils.castView(view, R.id.screenrecord_gallery, StringDecoder.decode("", ""), CheckBox.class);
    view28 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    target.screenrecord_background_ll = Utils.findRequiredViewAsType(source, R.id.screenrecord_background_ll, StringDecoder.decode("", ""), LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.screenrecord_background, StringDecoder.decode("", ""));
    target.screenrecord_background = Utils.castView(view, R.id.screenrecord_background, StringDecoder.decode("", ""), CheckBox.class);
    view29 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    // packagetitle is a label. packagename, next, is clickable, and its tips and more views are
    // bound near the end of the constructor.
    target.packagetitle = Utils.findRequiredViewAsType(source, R.id.packagetitle, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.packagename, StringDecoder.decode("", ""));
    target.packagename = Utils.castView(view, R.id.packagename, StringDecoder.decode("", ""), TextView.class);
    view30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clickimgname = Utils.findRequiredViewAsType(source, R.id.clickimgname, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.clickimg, StringDecoder.decode("", ""));
    // clickimg is a Fresco SimpleDraweeView. As a View subclass it takes a debounced click
    // listener like the TextViews here.
    target.clickimg = Utils.castView(view, R.id.clickimg, StringDecoder.decode("", ""), SimpleDraweeView.class);
    view31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgarea gets both a click and a long-click listener and is stored as view32, so unbind
    // clears both on it.
    view = Utils.findRequiredView(source, R.id.imgarea, StringDecoder.decode("", ""));
    target.imgarea = Utils.castView(view, R.id.imgarea, StringDecoder.decode("", ""), TextView.class);
    view32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked(p0);
      }
    });
    // imgareamore is a separate clickable view beside imgarea; it only has the click listener.
    view = Utils.findRequiredView(source, R.id.imgareamore, StringDecoder.decode("", ""));
    target.imgareamore = Utils.castView(view, R.id.imgareamore, StringDecoder.decode("", ""), TextView.class);
    view33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgcorrel is watched through watcher10. Its label imgcorrelname is bound right after the
    // watcher is attached.
    view = Utils.findRequiredView(source, R.id.imgcorrel, StringDecoder.decode("", ""));
    target.imgcorrel = Utils.castView(view, R.id.imgcorrel, StringDecoder.decode("", ""), EditText.class);
    view34 = view;
    watcher10 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.imgcorrelTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher10);
    target.imgcorrelname = Utils.findRequiredViewAsType(source, R.id.imgcorrelname, StringDecoder.decode("", ""), TextView.class);
    // inputnum is a watched field with a plain label, inputnumtv, after it; checkNum and
    // checkNumtv below follow the same field-then-label order.
    view = Utils.findRequiredView(source, R.id.inputnum, StringDecoder.decode("", ""));
    target.inputnum = Utils.castView(view, R.id.inputnum, StringDecoder.decode("", ""), EditText.class);
    view35 = view;
    watcher11 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.inputnumTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher11);
    target.inputnumtv = Utils.findRequiredViewAsType(source, R.id.inputnumtv, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.checkNum, StringDecoder.decode("", ""));
    target.checkNum = Utils.castView(view, R.id.checkNum, StringDecoder.decode("", ""), EditText.class);
    view36 = view;
    watcher12 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.checkNumTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher12);
    target.checkNumtv = Utils.findRequiredViewAsType(source, R.id.checkNumtv, StringDecoder.decode("", ""), TextView.class);
    // randomnum forwards edits through watcher13; its more view is bound with the other more
    // buttons at the end.
    view = Utils.findRequiredView(source, R.id.randomnum, StringDecoder.decode("", ""));
    target.randomnum = Utils.castView(view, R.id.randomnum, StringDecoder.decode("", ""), EditText.class);
    view37 = view;
    watcher13 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.randomnumTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher13);
    // jobDes forwards each edit through watcher14 to jobDesTextChanged.
    view = Utils.findRequiredView(source, R.id.jobDes, StringDecoder.decode("", ""));
    target.jobDes = Utils.castView(view, R.id.jobDes, StringDecoder.decode("", ""), EditText.class);
    view38 = view;
    watcher14 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.jobDesTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher14);
    // The two lists are bound as RecyclerView references only. Adapters and layout managers are
    // not set in this class, and unbind does not clear them.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, StringDecoder.decode("", ""), RecyclerView.class);
    target.variableList = Utils.findRequiredViewAsType(source, R.id.variableList, StringDecoder.decode("", ""), RecyclerView.class);
    // addcondition, addconditiontv and addconditioncopy are three separate clickable views. Each
    // has its own listener and numbered field (view39 to view41), and all three call the same
    // target method.
    view = Utils.findRequiredView(source, R.id.addcondition, StringDecoder.decode("", ""));
    target.addcondition = Utils.castView(view, R.id.addcondition, StringDecoder.decode("", ""), TextView.class);
    view39 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addconditiontv, StringDecoder.decode("", ""));
    target.addconditiontv = Utils.castView(view, R.id.addconditiontv, StringDecoder.decode("", ""), TextView.class);
    view40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addconditioncopy, StringDecoder.decode("", ""));
    target.addconditioncopy = Utils.castView(view, R.id.addconditioncopy, StringDecoder.decode("", ""), TextView.class);
    view41 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // conditionCycNum and conditionCycTime are watched fields with separate handlers, so the
    // target can react to the count and the time independently.
    view = Utils.findRequiredView(source, R.id.conditionCycNum, StringDecoder.decode("", ""));
    target.conditionCycNum = Utils.castView(view, R.id.conditionCycNum, StringDecoder.decode("", ""), EditText.class);
    view42 = view;
    watcher15 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.conditionCycNumTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher15);
    view = Utils.findRequiredView(source, R.id.conditionCycTime, StringDecoder.decode("", ""));
    target.conditionCycTime = Utils.castView(view, R.id.conditionCycTime, StringDecoder.decode("", ""), EditText.class);
    view43 = view;
    watcher16 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.conditionCycTimeTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher16);
    // The four condition check boxes share onViewCheckedChanged. If the owner sets their starting
    // states after this constructor, every change it makes also reaches that handler; states set
    // before binding produce no call.
    view = Utils.findRequiredView(source, R.id.conditionType, StringDecoder.decode("", ""));
    target.conditionType = Utils.castView(view, R.id.conditionType, StringDecoder.decode("", ""), CheckBox.class);
    view44 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.jisucondition, StringDecoder.decode("", ""));
    target.jisucondition = Utils.castView(view, R.id.jisucondition, StringDecoder.decode("", ""), CheckBox.class);
    view45 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.topcondition, StringDecoder.decode("", ""));
    target.topcondition = Utils.castView(view, R.id.topcondition, StringDecoder.decode("", ""), CheckBox.class);
    view46 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.conditionCyc, StringDecoder.decode("", ""));
    target.conditionCyc = Utils.castView(view, R.id.conditionCyc, StringDecoder.decode("", ""), CheckBox.class);
    view47 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    // conditionArea forwards its text through watcher17; the conditionAreasel button that goes
    // with it is bound among the sel buttons near the end.
    view = Utils.findRequiredView(source, R.id.conditionArea, StringDecoder.decode("", ""));
    target.conditionArea = Utils.castView(view, R.id.conditionArea, StringDecoder.decode("", ""), EditText.class);
    view48 = view;
    watcher17 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.conditionAreaTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher17);
    // conditionCycErrorType is a clickable TextView. The jump field that follows is edited text
    // rather than a click target.
    view = Utils.findRequiredView(source, R.id.conditionCycErrorType, StringDecoder.decode("", ""));
    target.conditionCycErrorType = Utils.castView(view, R.id.conditionCycErrorType, StringDecoder.decode("", ""), TextView.class);
    view49 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // conditionCycErrorJumpTV is declared as an EditText and watched. conditionCycErrorRunJobTV,
    // just below, is a TextView that reacts to clicks, so the TV suffix does not tell the widget
    // type.
    view = Utils.findRequiredView(source, R.id.conditionCycErrorJumpTV, StringDecoder.decode("", ""));
    target.conditionCycErrorJumpTV = Utils.castView(view, R.id.conditionCycErrorJumpTV, StringDecoder.decode("", ""), EditText.class);
    view50 = view;
    watcher18 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.conditionCycErrorJumpTVTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher18);
    view = Utils.findRequiredView(source, R.id.conditionCycErrorRunJobTV, StringDecoder.decode("", ""));
    target.conditionCycErrorRunJobTV = Utils.castView(view, R.id.conditionCycErrorRunJobTV, StringDecoder.decode("", ""), TextView.class);
    view51 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three labels for the duration and nottouchtime rows, held without listeners.
    target.durationname = Utils.findRequiredViewAsType(source, R.id.durationname, StringDecoder.decode("", ""), TextView.class);
    target.nottouchtimename = Utils.findRequiredViewAsType(source, R.id.nottouchtimename, StringDecoder.decode("", ""), TextView.class);
    target.nottouchtimeunit = Utils.findRequiredViewAsType(source, R.id.nottouchtimeunit, StringDecoder.decode("", ""), TextView.class);
    // chixutimemore is clickable and stored as view52.
    view = Utils.findRequiredView(source, R.id.chixutimemore, StringDecoder.decode("", ""));
    target.chixutimemore = Utils.castView(view, R.id.chixutimemore, StringDecoder.decode("", ""), TextView.class);
    view52 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // duration forwards its edits through watcher19 to durationTextChanged.
    view = Utils.findRequiredView(source, R.id.duration, StringDecoder.decode("", ""));
    target.duration = Utils.castView(view, R.id.duration, StringDecoder.decode("", ""), EditText.class);
    view53 = view;
    watcher19 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.durationTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher19);
    // imagePretv is looked up between two watched fields. Lookup order has no effect on behaviour;
    // it only decides which missing id is reported first when the layout lacks several.
    target.imagePretv = Utils.findRequiredViewAsType(source, R.id.imagePretv, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.nottouchtime, StringDecoder.decode("", ""));
    target.nottouchtime = Utils.castView(view, R.id.nottouchtime, StringDecoder.decode("", ""), EditText.class);
    view54 = view;
    watcher20 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.nottouchtimeTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher20);
    // showtypename is a label; showtype is the clickable value beside it.
    target.showtypename = Utils.findRequiredViewAsType(source, R.id.showtypename, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.showtype, StringDecoder.decode("", ""));
    target.showtype = Utils.castView(view, R.id.showtype, StringDecoder.decode("", ""), TextView.class);
    view55 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Six check boxes follow in a row: useid, usepkg, usenodeinfo, usenodetext, usenodedes and
    // usenodetree. All of them forward to onViewCheckedChanged, and their stored copies are view56
    // to view61.
    view = Utils.findRequiredView(source, R.id.useid, StringDecoder.decode("", ""));
    target.useid = Utils.castView(view, R.id.useid, StringDecoder.decode("", ""), CheckBox.class);
    view56 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.usepkg, StringDecoder.decode("", ""));
    target.usepkg = Utils.castView(view, R.id.usepkg, StringDecoder.decode("", ""), CheckBox.class);
    view57 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.usenodeinfo, StringDecoder.decode("", ""));
    target.usenodeinfo = Utils.castView(view, R.id.usenodeinfo, StringDecoder.decode("", ""), CheckBox.class);
    view58 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.usenodetext, StringDecoder.decode("", ""));
    target.usenodetext = Utils.castView(view, R.id.usenodetext, StringDecoder.decode("", ""), CheckBox.class);
    view59 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.usenodedes, StringDecoder.decode("", ""));
    target.usenodedes = Utils.castView(view, R.id.usenodedes, StringDecoder.decode("", ""), CheckBox.class);
    view60 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.usenodetree, StringDecoder.decode("", ""));
    target.usenodetree = Utils.castView(view, R.id.usenodetree, StringDecoder.decode("", ""), CheckBox.class);
    view61 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    // jobType is a clickable TextView stored as view62.
    view = Utils.findRequiredView(source, R.id.jobType, StringDecoder.decode("", ""));
    target.jobType = Utils.castView(view, R.id.jobType, StringDecoder.decode("", ""), TextView.class);
    view62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flowSuccessType is clickable, while flowSuccessTypeList beside it is only referenced.
    view = Utils.findRequiredView(source, R.id.flowSuccessType, StringDecoder.decode("", ""));
    target.flowSuccessType = Utils.castView(view, R.id.flowSuccessType, StringDecoder.decode("", ""), TextView.class);
    view63 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowSuccessTypeList = Utils.findRequiredViewAsType(source, R.id.flowSuccessTypeList, StringDecoder.decode("", ""), TextView.class);
    // flowErrorType and flowMatchOutTimeType are both click targets routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.flowErrorType, StringDecoder.decode("", ""));
    target.flowErrorType = Utils.castView(view, R.id.flowErrorType, StringDecoder.decode("", ""), TextView.class);
    view64 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowMatchOutTimeType, StringDecoder.decode("", ""));
    target.flowMatchOutTimeType = Utils.castView(view, R.id.flowMatchOutTimeType, StringDecoder.decode("", ""), TextView.class);
    view65 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The flow-success number fields begin here. flowSuccNumTV and flowSuccchecknum each have
    // their own watcher, so a change to one never reaches the other's handler.
    view = Utils.findRequiredView(source, R.id.flowSuccNumTV, StringDecoder.decode("", ""));
    target.flowSuccNumTV = Utils.castView(view, R.id.flowSuccNumTV, StringDecoder.decode("", ""), EditText.class);
    view66 = view;
    watcher21 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowSuccNumTVTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher21);
    view = Utils.findRequiredView(source, R.id.flowSuccchecknum, StringDecoder.decode("", ""));
    target.flowSuccchecknum = Utils.castView(view, R.id.flowSuccchecknum, StringDecoder.decode("", ""), EditText.class);
    view67 = view;
    watcher22 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowSuccchecknumTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher22);
    // flowSuccNumMore is a click target placed between the watched number fields.
    view = Utils.findRequiredView(source, R.id.flowSuccNumMore, StringDecoder.decode("", ""));
    target.flowSuccNumMore = Utils.castView(view, R.id.flowSuccNumMore, StringDecoder.decode("", ""), TextView.class);
    view68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccNumTimeTV, StringDecoder.decode("", ""));
    target.flowSuccNumTimeTV = Utils.castView(view, R.id.flowSuccNumTimeTV, StringDecoder.decode("", ""), EditText.class);
    view69 = view;
    watcher23 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowSuccNumTimeTVTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher23);
    // flowSuccNumTitle is a label reference only.
    target.flowSuccNumTitle = Utils.findRequiredViewAsType(source, R.id.flowSuccNumTitle, StringDecoder.decode("", ""), TextView.class);
    // The x and y offsets use separate watchers, watcher24 and watcher25. Typing into the x field
    // calls only flowSuccOffsetxTVTextChanged.
    view = Utils.findRequiredView(source, R.id.flowSuccOffsetxTV, StringDecoder.decode("", ""));
    target.flowSuccOffsetxTV = Utils.castView(view, R.id.flowSuccOffsetxTV, StringDecoder.decode("", ""), EditText.class);
    view70 = view;
    watcher24 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowSuccOffsetxTVTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher24);
    view = Utils.findRequiredView(source, R.id.flowSuccOffsetyTV, StringDecoder.decode("", ""));
    target.flowSuccOffsetyTV = Utils.castView(view, R.id.flowSuccOffsetyTV, StringDecoder.decode("", ""), EditText.class);
    view71 = view;
    watcher25 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowSuccOffsetyTVTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher25);
    // The continuous, interval and jump fields are all watched EditTexts (watcher26 to watcher28).
    view = Utils.findRequiredView(source, R.id.flowSuccContinuousTV, StringDecoder.decode("", ""));
    target.flowSuccContinuousTV = Utils.castView(view, R.id.flowSuccContinuousTV, StringDecoder.decode("", ""), EditText.class);
    view72 = view;
    watcher26 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowSuccContinuousTVTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher26);
    view = Utils.findRequiredView(source, R.id.flowSuccIntervalTV, StringDecoder.decode("", ""));
    target.flowSuccIntervalTV = Utils.castView(view, R.id.flowSuccIntervalTV, StringDecoder.decode("", ""), EditText.class);
    view73 = view;
    watcher27 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowSuccIntervalTVTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher27);
    view = Utils.findRequiredView(source, R.id.flowSuccJumpTV, StringDecoder.decode("", ""));
    target.flowSuccJumpTV = Utils.castView(view, R.id.flowSuccJumpTV, StringDecoder.decode("", ""), EditText.class);
    view74 = view;
    watcher28 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowSuccJumpTVTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher28);
    // flowSuccRunJobTV, flowSuccMoveTV and flowSuccMoveMore are click targets, stored as view75 to
    // view77.
    view = Utils.findRequiredView(source, R.id.flowSuccRunJobTV, StringDecoder.decode("", ""));
    target.flowSuccRunJobTV = Utils.castView(view, R.id.flowSuccRunJobTV, StringDecoder.decode("", ""), TextView.class);
    view75 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccMoveTV, StringDecoder.decode("", ""));
    target.flowSuccMoveTV = Utils.castView(view, R.id.flowSuccMoveTV, StringDecoder.decode("", ""), TextView.class);
    view76 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccMoveMore, StringDecoder.decode("", ""));
    target.flowSuccMoveMore = Utils.castView(view, R.id.flowSuccMoveMore, StringDecoder.decode("", ""), TextView.class);
    view77 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flowSuccDuration, flowSuccwait, flowErrwait and flowOuttime are watched fields, each with
    // its own handler.
    view = Utils.findRequiredView(source, R.id.flowSuccDuration, StringDecoder.decode("", ""));
    target.flowSuccDuration = Utils.castView(view, R.id.flowSuccDuration, StringDecoder.decode("", ""), EditText.class);
    view78 = view;
    watcher29 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowSuccDurationTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher29);
    view = Utils.findRequiredView(source, R.id.flowSuccwait, StringDecoder.decode("", ""));
    target.flowSuccwait = Utils.castView(view, R.id.flowSuccwait, StringDecoder.decode("", ""), EditText.class);
    view79 = view;
    watcher30 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowSuccwaitTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher30);
    view = Utils.findRequiredView(source, R.id.flowErrwait, StringDecoder.decode("", ""));
    target.flowErrwait = Utils.castView(view, R.id.flowErrwait, StringDecoder.decode("", ""), EditText.class);
    view80 = view;
    watcher31 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowErrwaitTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher31);
    view = Utils.findRequiredView(source, R.id.flowOuttime, StringDecoder.decode("", ""));
    target.flowOuttime = Utils.castView(view, R.id.flowOuttime, StringDecoder.decode("", ""), EditText.class);
    view81 = view;
    watcher32 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowOuttimeTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher32);
    // flowSuccchixutimemore is clickable and stored as view82.
    view = Utils.findRequiredView(source, R.id.flowSuccchixutimemore, StringDecoder.decode("", ""));
    target.flowSuccchixutimemore = Utils.castView(view, R.id.flowSuccchixutimemore, StringDecoder.decode("", ""), TextView.class);
    view82 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flowSuccAll and flowSuccNumReverse are check boxes that share the common checked handler.
    view = Utils.findRequiredView(source, R.id.flowSuccAll, StringDecoder.decode("", ""));
    target.flowSuccAll = Utils.castView(view, R.id.flowSuccAll, StringDecoder.decode("", ""), CheckBox.class);
    view83 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccNumReverse, StringDecoder.decode("", ""));
    target.flowSuccNumReverse = Utils.castView(view, R.id.flowSuccNumReverse, StringDecoder.decode("", ""), CheckBox.class);
    view84 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    // flowSuccOutputTV and jsrunname are label references without listeners.
    target.flowSuccOutputTV = Utils.findRequiredViewAsType(source, R.id.flowSuccOutputTV, StringDecoder.decode("", ""), TextView.class);
    target.jsrunname = Utils.findRequiredViewAsType(source, R.id.jsrunname, StringDecoder.decode("", ""), TextView.class);
    // matchroundType is a check box stored as view85.
    view = Utils.findRequiredView(source, R.id.matchroundType, StringDecoder.decode("", ""));
    target.matchroundType = Utils.castView(view, R.id.matchroundType, StringDecoder.decode("", ""), CheckBox.class);
    view85 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    // matchroundArea forwards edits through watcher33.
    view = Utils.findRequiredView(source, R.id.matchroundArea, StringDecoder.decode("", ""));
    target.matchroundArea = Utils.castView(view, R.id.matchroundArea, StringDecoder.decode("", ""), EditText.class);
    view86 = view;
    watcher33 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.matchroundAreaTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher33);
    // matchroundPoint is the third view with both a click listener and a long-click listener. It
    // is stored as view87, and unbind clears both listeners on it.
    view = Utils.findRequiredView(source, R.id.matchroundPoint, StringDecoder.decode("", ""));
    target.matchroundPoint = Utils.castView(view, R.id.matchroundPoint, StringDecoder.decode("", ""), TextView.class);
    view87 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked(p0);
      }
    });
    // matchroundrecyc and canvas are references only; canvas is an ImageView with no listener.
    target.matchroundrecyc = Utils.findRequiredViewAsType(source, R.id.matchroundrecyc, StringDecoder.decode("", ""), RecyclerView.class);
    target.canvas = Utils.findRequiredViewAsType(source, R.id.canvas, StringDecoder.decode("", ""), ImageView.class);
    // The try-success fields start here. Continuous and interval are watched fields (watcher34 and
    // watcher35).
    view = Utils.findRequiredView(source, R.id.flowTrySuccContinuousTV, StringDecoder.decode("", ""));
    target.flowTrySuccContinuousTV = Utils.castView(view, R.id.flowTrySuccContinuousTV, StringDecoder.decode("", ""), EditText.class);
    view88 = view;
    watcher34 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowTrySuccContinuousTVTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher34);
    view = Utils.findRequiredView(source, R.id.flowTrySuccIntervalTV, StringDecoder.decode("", ""));
    target.flowTrySuccIntervalTV = Utils.castView(view, R.id.flowTrySuccIntervalTV, StringDecoder.decode("", ""), EditText.class);
    view89 = view;
    watcher35 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowTrySuccIntervalTVTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher35);
    // flowTrySuccType is clickable; the jump field after it is watched and the run-job field is
    // clickable.
    view = Utils.findRequiredView(source, R.id.flowTrySuccType, StringDecoder.decode("", ""));
    target.flowTrySuccType = Utils.castView(view, R.id.flowTrySuccType, StringDecoder.decode("", ""), TextView.class);
    view90 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowTrySuccJumpTV, StringDecoder.decode("", ""));
    target.flowTrySuccJumpTV = Utils.castView(view, R.id.flowTrySuccJumpTV, StringDecoder.decode("", ""), EditText.class);
    view91 = view;
    watcher36 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowTrySuccJumpTVTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher36);
    view = Utils.findRequiredView(source, R.id.flowTrySuccRunJobTV, StringDecoder.decode("", ""));
    target.flowTrySuccRunJobTV = Utils.castView(view, R.id.flowTrySuccRunJobTV, StringDecoder.decode("", ""), TextView.class);
    view92 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The error-branch fields are bound like the success branch: jump, continuous and interval as
    // watched fields, run-job as a click target.
    view = Utils.findRequiredView(source, R.id.flowErrJumpTV, StringDecoder.decode("", ""));
    target.flowErrJumpTV = Utils.castView(view, R.id.flowErrJumpTV, StringDecoder.decode("", ""), EditText.class);
    view93 = view;
    watcher37 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowErrJumpTVTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher37);
    view = Utils.findRequiredView(source, R.id.flowErrRunJobTV, StringDecoder.decode("", ""));
    target.flowErrRunJobTV = Utils.castView(view, R.id.flowErrRunJobTV, StringDecoder.decode("", ""), TextView.class);
    view94 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowErrContinuousTV, StringDecoder.decode("", ""));
    target.flowErrContinuousTV = Utils.castView(view, R.id.flowErrContinuousTV, StringDecoder.decode("", ""), EditText.class);
    view95 = view;
    watcher38 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowErrContinuousTVTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher38);
    view = Utils.findRequiredView(source, R.id.flowErrIntervalTV, StringDecoder.decode("", ""));
    target.flowErrIntervalTV = Utils.castView(view, R.id.flowErrIntervalTV, StringDecoder.decode("", ""), EditText.class);
    view96 = view;
    watcher39 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowErrIntervalTVTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher39);
    // flowTryErrType is clickable. flowTryErrJumpTV is watched through watcher40, and
    // flowTryErrRunJobTV is clickable.
    view = Utils.findRequiredView(source, R.id.flowTryErrType, StringDecoder.decode("", ""));
    target.flowTryErrType = Utils.castView(view, R.id.flowTryErrType, StringDecoder.decode("", ""), TextView.class);
    view97 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowTryErrJumpTV, StringDecoder.decode("", ""));
    target.flowTryErrJumpTV = Utils.castView(view, R.id.flowTryErrJumpTV, StringDecoder.decode("", ""), EditText.class);
    view98 = view;
    watcher40 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowTryErrJumpTVTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher40);
    view = Utils.findRequiredView(source, R.id.flowTryErrRunJobTV, StringDecoder.decode("", ""));
    target.flowTryErrRunJobTV = Utils.castView(view, R.id.flowTryErrRunJobTV, StringDecoder.decode("", ""), TextView.class);
    view99 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyc and recycname are references only.
    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, StringDecoder.decode("", ""), RecyclerView.class);
    target.recycname = Utils.findRequiredViewAsType(source, R.id.recycname, StringDecoder.decode("", ""), TextView.class);
    // recyctips is the only tips view that is also stored on the target. The tips views bound near
    // the end of the constructor exist here only as numbered fields.
    view = Utils.findRequiredView(source, R.id.recyctips, StringDecoder.decode("", ""));
    target.recyctips = Utils.castView(view, R.id.recyctips, StringDecoder.decode("", ""), TextView.class);
    view100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvhorizontal = Utils.findRequiredViewAsType(source, R.id.rvhorizontal, StringDecoder.decode("", ""), RecyclerView.class);
    // imagePre is a clickable TextView, and imageCustomPre after it is a clickable ImageView.
    view = Utils.findRequiredView(source, R.id.imagePre, StringDecoder.decode("", ""));
    target.imagePre = Utils.castView(view, R.id.imagePre, StringDecoder.decode("", ""), TextView.class);
    view101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageCustomPre, StringDecoder.decode("", ""));
    target.imageCustomPre = Utils.castView(view, R.id.imageCustomPre, StringDecoder.decode("", ""), ImageView.class);
    view102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.randomfloattitle = Utils.findRequiredViewAsType(source, R.id.randomfloattitle, StringDecoder.decode("", ""), TextView.class);
    // randomfloatud and randomfloatlr are watched separately through watcher41 and watcher42.
    view = Utils.findRequiredView(source, R.id.randomfloatud, StringDecoder.decode("", ""));
    target.randomfloatud = Utils.castView(view, R.id.randomfloatud, StringDecoder.decode("", ""), EditText.class);
    view103 = view;
    watcher41 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.randomfloatudTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher41);
    view = Utils.findRequiredView(source, R.id.randomfloatlr, StringDecoder.decode("", ""));
    target.randomfloatlr = Utils.castView(view, R.id.randomfloatlr, StringDecoder.decode("", ""), EditText.class);
    view104 = view;
    watcher42 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.randomfloatlrTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher42);
    // flowSuccRandomfud and flowSuccRandomflr each forward to their own handler (watcher43 and
    // watcher44).
    view = Utils.findRequiredView(source, R.id.flowSuccRandomfud, StringDecoder.decode("", ""));
    target.flowSuccRandomfud = Utils.castView(view, R.id.flowSuccRandomfud, StringDecoder.decode("", ""), EditText.class);
    view105 = view;
    watcher43 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowSuccRandomfudTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher43);
    view = Utils.findRequiredView(source, R.id.flowSuccRandomflr, StringDecoder.decode("", ""));
    target.flowSuccRandomflr = Utils.castView(view, R.id.flowSuccRandomflr, StringDecoder.decode("", ""), EditText.class);
    view106 = view;
    watcher44 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.flowSuccRandomflrTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher44);
    // runSuccType is clickable. runSuccJump and runSuccJumpTo, bound next, are label references.
    view = Utils.findRequiredView(source, R.id.runSuccType, StringDecoder.decode("", ""));
    target.runSuccType = Utils.castView(view, R.id.runSuccType, StringDecoder.decode("", ""), TextView.class);
    view107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.runSuccJump = Utils.findRequiredViewAsType(source, R.id.runSuccJump, StringDecoder.decode("", ""), TextView.class);
    target.runSuccJumpTo = Utils.findRequiredViewAsType(source, R.id.runSuccJumpTo, StringDecoder.decode("", ""), TextView.class);
    // runSuccJumpToTV forwards edits through watcher45.
    view = Utils.findRequiredView(source, R.id.runSuccJumpToTV, StringDecoder.decode("", ""));
    target.runSuccJumpToTV = Utils.castView(view, R.id.runSuccJumpToTV, StringDecoder.decode("", ""), EditText.class);
    view108 = view;
    watcher45 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.runSuccJumpToTVTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher45);
    // runSuccRunJobTV is a click target stored as view109.
    view = Utils.findRequiredView(source, R.id.runSuccRunJobTV, StringDecoder.decode("", ""));
    target.runSuccRunJobTV = Utils.castView(view, R.id.runSuccRunJobTV, StringDecoder.decode("", ""), TextView.class);
    view109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each output row has a clickable TV and a variable-name label held without a listener;
    // baseOutput and basetwoOutput repeat that shape.
    target.flowSuccOutputvariablename = Utils.findRequiredViewAsType(source, R.id.flowSuccOutputvariablename, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.baseOutputTV, StringDecoder.decode("", ""));
    target.baseOutputTV = Utils.castView(view, R.id.baseOutputTV, StringDecoder.decode("", ""), TextView.class);
    view110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseOutputvariablename = Utils.findRequiredViewAsType(source, R.id.baseOutputvariablename, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.basetwoOutputTV, StringDecoder.decode("", ""));
    target.basetwoOutputTV = Utils.castView(view, R.id.basetwoOutputTV, StringDecoder.decode("", ""), TextView.class);
    view111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.basetwoOutputvariablename = Utils.findRequiredViewAsType(source, R.id.basetwoOutputvariablename, StringDecoder.decode("", ""), TextView.class);
    // clickimgmore and clickimgvariable are clickable views stored as view112 and view113.
    view = Utils.findRequiredView(source, R.id.clickimgmore, StringDecoder.decode("", ""));
    target.clickimgmore = Utils.castView(view, R.id.clickimgmore, StringDecoder.decode("", ""), TextView.class);
    view112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clickimgvariable, StringDecoder.decode("", ""));
    target.clickimgvariable = Utils.castView(view, R.id.clickimgvariable, StringDecoder.decode("", ""), TextView.class);
    view113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // operatorNumReverse and jisucycnum are check boxes that share the common checked handler.
    view = Utils.findRequiredView(source, R.id.operatorNumReverse, StringDecoder.decode("", ""));
    target.operatorNumReverse = Utils.castView(view, R.id.operatorNumReverse, StringDecoder.decode("", ""), CheckBox.class);
    view114 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.jisucycnum, StringDecoder.decode("", ""));
    target.jisucycnum = Utils.castView(view, R.id.jisucycnum, StringDecoder.decode("", ""), CheckBox.class);
    view115 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    // operatorNumTV forwards edits through watcher46. operatorNumTitle after it is a label.
    view = Utils.findRequiredView(source, R.id.operatorNumTV, StringDecoder.decode("", ""));
    target.operatorNumTV = Utils.castView(view, R.id.operatorNumTV, StringDecoder.decode("", ""), EditText.class);
    view116 = view;
    watcher46 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.operatorNumTVTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher46);
    // waitTime is watched through watcher47, and waitTimeUnit next to it is clickable.
    target.operatorNumTitle = Utils.findRequiredViewAsType(source, R.id.operatorNumTitle, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.waitTime, StringDecoder.decode("", ""));
    target.waitTime = Utils.castView(view, R.id.waitTime, StringDecoder.decode("", ""), EditText.class);
    view117 = view;
    watcher47 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.waitTimeTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher47);
    view = Utils.findRequiredView(source, R.id.waitTimeUnit, StringDecoder.decode("", ""));
    target.waitTimeUnit = Utils.castView(view, R.id.waitTimeUnit, StringDecoder.decode("", ""), TextView.class);
    view118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // jseditText is an EditText bound without a watcher, so edits to it produce no callback from
    // this class.
    target.jseditText = Utils.findRequiredViewAsType(source, R.id.jseditText, StringDecoder.decode("", ""), EditText.class);
    // clickcoloradd is clickable; clickcolorhorizontal after it is a list reference only.
    view = Utils.findRequiredView(source, R.id.clickcoloradd, StringDecoder.decode("", ""));
    target.clickcoloradd = Utils.castView(view, R.id.clickcoloradd, StringDecoder.decode("", ""), TextView.class);
    view119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clickcolorhorizontal = Utils.findRequiredViewAsType(source, R.id.clickcolorhorizontal, StringDecoder.decode("", ""), RecyclerView.class);
    // The read-spreadsheet panel starts here. Its container and config rows are plain references.
    target.readExcelPanel = Utils.findRequiredViewAsType(source, R.id.readExcelPanel, StringDecoder.decode("", ""), LinearLayout.class);
    // cbReadExcelRemote is a check box stored as view120; its changes go to the common checked
    // handler.
    view = Utils.findRequiredView(source, R.id.cbReadExcelRemote, StringDecoder.decode("", ""));
    target.cbReadExcelRemote = Utils.castView(view, R.id.cbReadExcelRemote, StringDecoder.decode("", ""), CheckBox.class);
    view120 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    target.readExcelRemoteConfig = Utils.findRequiredViewAsType(source, R.id.readExcelRemoteConfig, StringDecoder.decode("", ""), LinearLayout.class);
    target.readExcelSheetNameRow = Utils.findRequiredViewAsType(source, R.id.readExcelSheetNameRow, StringDecoder.decode("", ""), LinearLayout.class);
    // Each read-panel text field (sheet name, worksheet id, view id, app key and sign) has its own
    // watcher and handler. This class passes their text straight through without storing or
    // changing it.
    view = Utils.findRequiredView(source, R.id.etReadExcelSheetName, StringDecoder.decode("", ""));
    target.etReadExcelSheetName = Utils.castView(view, R.id.etReadExcelSheetName, StringDecoder.decode("", ""), EditText.class);
    view121 = view;
    watcher48 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etReadExcelSheetNameTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher48);
    view = Utils.findRequiredView(source, R.id.etReadExcelWorksheetId, StringDecoder.decode("", ""));
    target.etReadExcelWorksheetId = Utils.castView(view, R.id.etReadExcelWorksheetId, StringDecoder.decode("", ""), EditText.class);
    view122 = view;
    watcher49 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etReadExcelWorksheetIdTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher49);
    view = Utils.findRequiredView(source, R.id.etReadExcelViewId, StringDecoder.decode("", ""));
    target.etReadExcelViewId = Utils.castView(view, R.id.etReadExcelViewId, StringDecoder.decode("", ""), EditText.class);
    view123 = view;
    watcher50 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etReadExcelViewIdTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher50);
    view = Utils.findRequiredView(source, R.id.etReadExcelAppKey, StringDecoder.decode("", ""));
    target.etReadExcelAppKey = Utils.castView(view, R.id.etReadExcelAppKey, StringDecoder.decode("", ""), EditText.class);
    view124 = view;
    watcher51 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etReadExcelAppKeyTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher51);
    view = Utils.findRequiredView(source, R.id.etReadExcelSign, StringDecoder.decode("", ""));
    target.etReadExcelSign = Utils.castView(view, R.id.etReadExcelSign, StringDecoder.decode("", ""), EditText.class);
    view125 = view;
    watcher52 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etReadExcelSignTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher52);
    // tvReadExcelRowMode is clickable and stored as view126.
    view = Utils.findRequiredView(source, R.id.tvReadExcelRowMode, StringDecoder.decode("", ""));
    target.tvReadExcelRowMode = Utils.castView(view, R.id.tvReadExcelRowMode, StringDecoder.decode("", ""), TextView.class);
    view126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etReadExcelSheetNamemore is a TextView held without a listener.
    target.etReadExcelSheetNamemore = Utils.findRequiredViewAsType(source, R.id.etReadExcelSheetNamemore, StringDecoder.decode("", ""), TextView.class);
    // etReadExcelStartRow is watched through watcher53; etReadExcelStartRowmore after it is a
    // reference only.
    view = Utils.findRequiredView(source, R.id.etReadExcelStartRow, StringDecoder.decode("", ""));
    target.etReadExcelStartRow = Utils.castView(view, R.id.etReadExcelStartRow, StringDecoder.decode("", ""), EditText.class);
    view127 = view;
    watcher53 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etReadExcelStartRowTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher53);
    target.etReadExcelStartRowmore = Utils.findRequiredViewAsType(source, R.id.etReadExcelStartRowmore, StringDecoder.decode("", ""), TextView.class);
    // btnAddReadMapping is clickable and stored as view128.
    view = Utils.findRequiredView(source, R.id.btnAddReadMapping, StringDecoder.decode("", ""));
    target.btnAddReadMapping = Utils.castView(view, R.id.btnAddReadMapping, StringDecoder.decode("", ""), TextView.class);
    view128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvReadExcelMappings is a list reference only.
    target.rvReadExcelMappings = Utils.findRequiredViewAsType(source, R.id.rvReadExcelMappings, StringDecoder.decode("", ""), RecyclerView.class);
    // The write panel is built like the read panel, with one fewer text field: it has no view-id
    // field.
    target.writeExcelPanel = Utils.findRequiredViewAsType(source, R.id.writeExcelPanel, StringDecoder.decode("", ""), LinearLayout.class);
    // cbWriteExcelRemote is a check box stored as view129.
    view = Utils.findRequiredView(source, R.id.cbWriteExcelRemote, StringDecoder.decode("", ""));
    target.cbWriteExcelRemote = Utils.castView(view, R.id.cbWriteExcelRemote, StringDecoder.decode("", ""), CheckBox.class);
    view129 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    target.writeExcelRemoteConfig = Utils.findRequiredViewAsType(source, R.id.writeExcelRemoteConfig, StringDecoder.decode("", ""), LinearLayout.class);
    target.writeExcelSheetNameRow = Utils.findRequiredViewAsType(source, R.id.writeExcelSheetNameRow, StringDecoder.decode("", ""), LinearLayout.class);
    // The write-panel text fields (sheet name, worksheet id, app key and sign) use watcher54 to
    // watcher57, each with its own handler.
    view = Utils.findRequiredView(source, R.id.etWriteExcelSheetName, StringDecoder.decode("", ""));
    target.etWriteExcelSheetName = Utils.castView(view, R.id.etWriteExcelSheetName, StringDecoder.decode("", ""), EditText.class);
    view130 = view;
    watcher54 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etWriteExcelSheetNameTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher54);
    view = Utils.findRequiredView(source, R.id.etWriteExcelWorksheetId, StringDecoder.decode("", ""));
    target.etWriteExcelWorksheetId = Utils.castView(view, R.id.etWriteExcelWorksheetId, StringDecoder.decode("", ""), EditText.class);
    view131 = view;
    watcher55 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etWriteExcelWorksheetIdTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher55);
    view = Utils.findRequiredView(source, R.id.etWriteExcelAppKey, StringDecoder.decode("", ""));
    target.etWriteExcelAppKey = Utils.castView(view, R.id.etWriteExcelAppKey, StringDecoder.decode("", ""), EditText.class);
    view132 = view;
    watcher56 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etWriteExcelAppKeyTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher56);
    view = Utils.findRequiredView(source, R.id.etWriteExcelSign, StringDecoder.decode("", ""));
    target.etWriteExcelSign = Utils.castView(view, R.id.etWriteExcelSign, StringDecoder.decode("", ""), EditText.class);
    view133 = view;
    watcher57 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etWriteExcelSignTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher57);
    // tvWriteExcelRowMode is clickable and stored as view134.
    view = Utils.findRequiredView(source, R.id.tvWriteExcelRowMode, StringDecoder.decode("", ""));
    target.tvWriteExcelRowMode = Utils.castView(view, R.id.tvWriteExcelRowMode, StringDecoder.decode("", ""), TextView.class);
    view134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWriteExcelSheetNamemore = Utils.findRequiredViewAsType(source, R.id.etWriteExcelSheetNamemore, StringDecoder.decode("", ""), TextView.class);
    // etWriteExcelTargetRow is watched through watcher58, the last watcher bound.
    view = Utils.findRequiredView(source, R.id.etWriteExcelTargetRow, StringDecoder.decode("", ""));
    target.etWriteExcelTargetRow = Utils.castView(view, R.id.etWriteExcelTargetRow, StringDecoder.decode("", ""), EditText.class);
    view135 = view;
    watcher58 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etWriteExcelTargetRowTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher58);
    target.etWriteExcelTargetRowmore = Utils.findRequiredViewAsType(source, R.id.etWriteExcelTargetRowmore, StringDecoder.decode("", ""), TextView.class);
    // btnAddWriteMapping is bound to the target as a TextView with no listener, unlike
    // btnAddReadMapping, so taps on it reach nothing through this class.
    target.btnAddWriteMapping = Utils.findRequiredViewAsType(source, R.id.btnAddWriteMapping, StringDecoder.decode("", ""), TextView.class);
    target.rvWriteExcelMappings = Utils.findRequiredViewAsType(source, R.id.rvWriteExcelMappings, StringDecoder.decode("", ""), RecyclerView.class);
    // From here on, views are found but neither cast nor assigned to the target, because only
    // their click matters. The layout may declare any View type for these ids, and the numbered
    // field is their only reference, released in unbind.
    view = Utils.findRequiredView(source, R.id.idxtips, StringDecoder.decode("", ""));
    view136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toidxtips, StringDecoder.decode("", ""));
    view137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeruletips, StringDecoder.decode("", ""));
    view138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nottouchtimetips, StringDecoder.decode("", ""));
    view139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classnametips, StringDecoder.decode("", ""));
    view140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dealytips, StringDecoder.decode("", ""));
    view141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cycnumtips, StringDecoder.decode("", ""));
    view142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.texttypetips, StringDecoder.decode("", ""));
    view143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.texttips, StringDecoder.decode("", ""));
    view144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textonetips, StringDecoder.decode("", ""));
    view145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.texttwotips, StringDecoder.decode("", ""));
    view146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.describetips, StringDecoder.decode("", ""));
    view147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.packagenametips, StringDecoder.decode("", ""));
    view148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clickimgtips, StringDecoder.decode("", ""));
    view149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgareatips, StringDecoder.decode("", ""));
    view150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgcorreltips, StringDecoder.decode("", ""));
    view151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inputnumtips, StringDecoder.decode("", ""));
    view152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkNumtips, StringDecoder.decode("", ""));
    view153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.randomnumtips, StringDecoder.decode("", ""));
    view154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeTypetips, StringDecoder.decode("", ""));
    view155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.conditiontips, StringDecoder.decode("", ""));
    view156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tips for the condition-cycle rows, each routed to the shared click handler.
    view = Utils.findRequiredView(source, R.id.conditionCycErrorJumptips, StringDecoder.decode("", ""));
    view157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.conditionCycErrorRunJobtips, StringDecoder.decode("", ""));
    view158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.conditionAreatips, StringDecoder.decode("", ""));
    view159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.matchroundAreatips, StringDecoder.decode("", ""));
    view160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.durationtips, StringDecoder.decode("", ""));
    view161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showtypetips, StringDecoder.decode("", ""));
    view162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobDestips, StringDecoder.decode("", ""));
    view163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usepkgtips, StringDecoder.decode("", ""));
    view164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.useidtips, StringDecoder.decode("", ""));
    view165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usenodeinfotips, StringDecoder.decode("", ""));
    view166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usenodetexttips, StringDecoder.decode("", ""));
    view167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usenodedestips, StringDecoder.decode("", ""));
    view168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usenodetreetips, StringDecoder.decode("", ""));
    view169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nodetextinputtips, StringDecoder.decode("", ""));
    view170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nodedesinputtips, StringDecoder.decode("", ""));
    view171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.conditionroundtips, StringDecoder.decode("", ""));
    view172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tips for the flow-success rows start here (view173 onward).
    view = Utils.findRequiredView(source, R.id.flowSuccNumtips, StringDecoder.decode("", ""));
    view173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSucccheckNumtips, StringDecoder.decode("", ""));
    view174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccNumTimetips, StringDecoder.decode("", ""));
    view175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccOffsetXtips, StringDecoder.decode("", ""));
    view176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccOffsetYtips, StringDecoder.decode("", ""));
    view177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccContinuoustips, StringDecoder.decode("", ""));
    view178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccIntervaltips, StringDecoder.decode("", ""));
    view179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccJumptips, StringDecoder.decode("", ""));
    view180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccMovetips, StringDecoder.decode("", ""));
    view181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccDurationtips, StringDecoder.decode("", ""));
    view182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccwaittips, StringDecoder.decode("", ""));
    view183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowErrwaittips, StringDecoder.decode("", ""));
    view184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccAlltips, StringDecoder.decode("", ""));
    view185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccOutputtips, StringDecoder.decode("", ""));
    view186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccRunJobtips, StringDecoder.decode("", ""));
    view187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccRandomftips, StringDecoder.decode("", ""));
    view188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clickcolortips, StringDecoder.decode("", ""));
    view189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.colortexttips, StringDecoder.decode("", ""));
    view190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tips for the try-success and error rows.
    view = Utils.findRequiredView(source, R.id.flowTrySuccContinuoustips, StringDecoder.decode("", ""));
    view191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowTrySuccIntervaltips, StringDecoder.decode("", ""));
    view192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowTrySuccTypetips, StringDecoder.decode("", ""));
    view193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowTrySuccJumptips, StringDecoder.decode("", ""));
    view194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowTrySuccRunJobtips, StringDecoder.decode("", ""));
    view195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowErrJumptips, StringDecoder.decode("", ""));
    view196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowErrContinuoustips, StringDecoder.decode("", ""));
    view197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowErrRunJobtips, StringDecoder.decode("", ""));
    view198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowErrIntervaltips, StringDecoder.decode("", ""));
    view199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowTryErrTypetips, StringDecoder.decode("", ""));
    view200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowTryErrJumptips, StringDecoder.decode("", ""));
    view201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowTryErrRunJobtips, StringDecoder.decode("", ""));
    view202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.testSteptips, StringDecoder.decode("", ""));
    view203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ocrtextseltips, StringDecoder.decode("", ""));
    view204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagePretips, StringDecoder.decode("", ""));
    view205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.randomfloattips, StringDecoder.decode("", ""));
    view206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tips for the size, run-success, output, operator, wait, script and step rows.
    view = Utils.findRequiredView(source, R.id.adaptiveSizetips, StringDecoder.decode("", ""));
    view207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.runSuccJumptips, StringDecoder.decode("", ""));
    view208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.runSuccJumpTotips, StringDecoder.decode("", ""));
    view209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.runSuccRunJobtips, StringDecoder.decode("", ""));
    view210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baseOutputtips, StringDecoder.decode("", ""));
    view211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.basetwoOutputtips, StringDecoder.decode("", ""));
    view212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operatorNumtips, StringDecoder.decode("", ""));
    view213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waitTimetips, StringDecoder.decode("", ""));
    view214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsruntips, StringDecoder.decode("", ""));
    view215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diytips, StringDecoder.decode("", ""));
    view216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.step_intercepttips, StringDecoder.decode("", ""));
    view217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stepLogFiltertips, StringDecoder.decode("", ""));
    view218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.multiActionListtips, StringDecoder.decode("", ""));
    view219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.multiActionRunModetips, StringDecoder.decode("", ""));
    view220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.multiActionLimitCounttips, StringDecoder.decode("", ""));
    view221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.multiActionCountOnlySuccesstips, StringDecoder.decode("", ""));
    view222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.multiActionStopConditiontips, StringDecoder.decode("", ""));
    view223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tips for the screen-record options.
    view = Utils.findRequiredView(source, R.id.screenrecord_audiotips, StringDecoder.decode("", ""));
    view224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screenrecord_gallerytips, StringDecoder.decode("", ""));
    view225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screenrecord_backgroundtips, StringDecoder.decode("", ""));
    view226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccessTypetips, StringDecoder.decode("", ""));
    view227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowErrorTypetips, StringDecoder.decode("", ""));
    view228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowMatchOutTimetips, StringDecoder.decode("", ""));
    view229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobTypetips, StringDecoder.decode("", ""));
    view230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.variabletips, StringDecoder.decode("", ""));
    view231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jisuconditiontips, StringDecoder.decode("", ""));
    view232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topconditiontips, StringDecoder.decode("", ""));
    view233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.conditionCyctips, StringDecoder.decode("", ""));
    view234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.conditionCycNumtips, StringDecoder.decode("", ""));
    view235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.conditionCycTimetips, StringDecoder.decode("", ""));
    view236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.matchroundTypetips, StringDecoder.decode("", ""));
    view237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.matchroundPointtips, StringDecoder.decode("", ""));
    view238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jisucycnumtips, StringDecoder.decode("", ""));
    view239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operatorNumReversetips, StringDecoder.decode("", ""));
    view240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccNumReversetips, StringDecoder.decode("", ""));
    view241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowOuttimetips, StringDecoder.decode("", ""));
    view242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tips for the read and write spreadsheet panels.
    view = Utils.findRequiredView(source, R.id.readExcelRemotetips, StringDecoder.decode("", ""));
    view243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.readExcelSheetNametips, StringDecoder.decode("", ""));
    view244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.readExcelStartRowtips, StringDecoder.decode("", ""));
    view245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.readExcelRowModetips, StringDecoder.decode("", ""));
    view246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.readExcelMappingtips, StringDecoder.decode("", ""));
    view247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.writeExcelRemotetips, StringDecoder.decode("", ""));
    view248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.writeExcelSheetNametips, StringDecoder.decode("", ""));
    view249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.writeExcelTargetRowtips, StringDecoder.decode("", ""));
    view250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.writeExcelRowModetips, StringDecoder.decode("", ""));
    view251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.writeExcelMappingtips, StringDecoder.decode("", ""));
    view252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rvhorizontaltips, StringDecoder.decode("", ""));
    view253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textcktips, StringDecoder.decode("", ""));
    view254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.packagetitletips, StringDecoder.decode("", ""));
    view255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The more buttons start here (view256 onward). They are looked up without a type and are
    // clickable, unlike textmore earlier, which is held on the target without a listener.
    view = Utils.findRequiredView(source, R.id.dealymore, StringDecoder.decode("", ""));
    view256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cycnummore, StringDecoder.decode("", ""));
    view257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.randomnummore, StringDecoder.decode("", ""));
    view258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inputnummore, StringDecoder.decode("", ""));
    view259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkNummore, StringDecoder.decode("", ""));
    view260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textonemore, StringDecoder.decode("", ""));
    view261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.texttwomore, StringDecoder.decode("", ""));
    view262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgcorrelmore, StringDecoder.decode("", ""));
    view263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nottouchtimemore, StringDecoder.decode("", ""));
    view264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operatorNummore, StringDecoder.decode("", ""));
    view265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.randomfloatudmore, StringDecoder.decode("", ""));
    view266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.randomfloatlrmore, StringDecoder.decode("", ""));
    view267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccRandomfudmore, StringDecoder.decode("", ""));
    view268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccRandomflrmore, StringDecoder.decode("", ""));
    view269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccOffsetxmore, StringDecoder.decode("", ""));
    view270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccOffsetymore, StringDecoder.decode("", ""));
    view271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccContinuousmore, StringDecoder.decode("", ""));
    view272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccIntervalmore, StringDecoder.decode("", ""));
    view273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccJumpmore, StringDecoder.decode("", ""));
    view274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccwaitmore, StringDecoder.decode("", ""));
    view275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowErrwaitmore, StringDecoder.decode("", ""));
    view276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowOuttimemore, StringDecoder.decode("", ""));
    view277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccNumTimemore, StringDecoder.decode("", ""));
    view278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowTrySuccContinuousmore, StringDecoder.decode("", ""));
    view279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowTrySuccIntervalmore, StringDecoder.decode("", ""));
    view280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowTrySuccJumpmore, StringDecoder.decode("", ""));
    view281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowErrJumpmore, StringDecoder.decode("", ""));
    view282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowErrContinuousmore, StringDecoder.decode("", ""));
    view283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowErrIntervalmore, StringDecoder.decode("", ""));
    view284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowTryErrJumpmore, StringDecoder.decode("", ""));
    view285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.runSuccJumpTomore, StringDecoder.decode("", ""));
    view286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.matchroundAreamore, StringDecoder.decode("", ""));
    view287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nodetextinputmore, StringDecoder.decode("", ""));
    view288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nodedesinputmore, StringDecoder.decode("", ""));
    view289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idxmore, StringDecoder.decode("", ""));
    view290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toidxmore, StringDecoder.decode("", ""));
    view291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.packagenamemore, StringDecoder.decode("", ""));
    view292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sel buttons start here (view293 onward), each routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.idxsel, StringDecoder.decode("", ""));
    view293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toidxsel, StringDecoder.decode("", ""));
    view294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgareasel, StringDecoder.decode("", ""));
    view295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clickimgsel, StringDecoder.decode("", ""));
    view296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.matchroundAreasel, StringDecoder.decode("", ""));
    view297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.matchroundPointsel, StringDecoder.decode("", ""));
    view298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.conditionAreasel, StringDecoder.decode("", ""));
    view299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classnamesel, StringDecoder.decode("", ""));
    view300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textsel, StringDecoder.decode("", ""));
    view301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textonesel, StringDecoder.decode("", ""));
    view302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nodetextinputsel, StringDecoder.decode("", ""));
    view303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nodedesinputsel, StringDecoder.decode("", ""));
    view304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobDessel, StringDecoder.decode("", ""));
    view305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowSuccJumpsel, StringDecoder.decode("", ""));
    view306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowErrJumpsel, StringDecoder.decode("", ""));
    view307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowTrySuccJumpsel, StringDecoder.decode("", ""));
    view308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowTryErrJumpsel, StringDecoder.decode("", ""));
    view309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.runSuccJumpTosel, StringDecoder.decode("", ""));
    view310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.conditionCycErrorJumpsel, StringDecoder.decode("", ""));
    view311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clickimgpreview is clickable and stored as view312.
    view = Utils.findRequiredView(source, R.id.clickimgpreview, StringDecoder.decode("", ""));
    view312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cancel and sure share the debounce flag. A double tap on sure within one frame reaches
    // onViewClicked once, and a tap on sure followed at once by a tap on cancel reaches it only
    // for sure.
    view = Utils.findRequiredView(source, R.id.cancel, StringDecoder.decode("", ""));
    view313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, StringDecoder.decode("", ""));
    view314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // gotodown and jieshi are plain click targets.
    view = Utils.findRequiredView(source, R.id.gotodown, StringDecoder.decode("", ""));
    view315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jieshi, StringDecoder.decode("", ""));
    view316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // copystep and pastestep are separate click targets stored as view317 and view318.
    view = Utils.findRequiredView(source, R.id.copystep, StringDecoder.decode("", ""));
    view317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pastestep, StringDecoder.decode("", ""));
    view318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textstyle, StringDecoder.decode("", ""));
    view319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add buttons for the lists and variables: recycadd, rvhorizontaladd, variableadd and
    // matchroundadd.
    view = Utils.findRequiredView(source, R.id.recycadd, StringDecoder.decode("", ""));
    view320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rvhorizontaladd, StringDecoder.decode("", ""));
    view321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.variableadd, StringDecoder.decode("", ""));
    view322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.matchroundadd, StringDecoder.decode("", ""));
    view323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // jsrunsel and diysel are the last views bound; once they have their listeners, the
    // constructor returns with every listener in place.
    view = Utils.findRequiredView(source, R.id.jsrunsel, StringDecoder.decode("", ""));
    view324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diysel, StringDecoder.decode("", ""));
    view325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the rest of the method can keep using the target after the field itself
    // is cleared.
    FloatWinRecordModeAddJob target = this.target;
    // A repeated call finds the field null and throws IllegalStateException before touching any
    // view. For example, in unbind(); unbind(); the second call throws.
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    // Cleared before any other work, so if a later step throws, a second call fails at the check
    // above instead of repeating the teardown.
    this.target = null;

    // The target's view fields are set to null. After this the target must not use bound views; a
    // handler reading baeswin afterwards gets null.
    target.baeswin = null;
    target.matchwin = null;
    target.conditionroundwin = null;
    target.conditionwin = null;
    target.variablewin = null;
    target.addtitle = null;
    target.videoTutorialBtn = null;
    target.normal_ll = null;
    target.idx_ll = null;
    target.toidx_ll = null;
    target.timerule_ll = null;
    target.nottouchtime_ll = null;
    target.classname_ll = null;
    target.dealy_ll = null;
    target.cycnum_ll = null;
    target.texttype_ll = null;
    target.text_ll = null;
    target.textone_ll = null;
    target.texttwo_ll = null;
    target.describe_ll = null;
    target.packagename_ll = null;
    target.clickimg_ll = null;
    target.imgarea_ll = null;
    target.imgcorrel_ll = null;
    target.inputnum_ll = null;
    target.checkNum_ll = null;
    target.randomnum_ll = null;
    target.timeType_ll = null;
    target.condition_ll = null;
    target.conditionCycErrorJump_ll = null;
    target.conditionCycErrorRunJob_ll = null;
    target.conditionArea_ll = null;
    target.matchroundArea_ll = null;
    target.duration_ll = null;
    target.showtype_ll = null;
    target.jobDes_ll = null;
    target.usepkg_ll = null;
    target.useid_ll = null;
    target.usenodeinfo_ll = null;
    target.usenodetext_ll = null;
    target.usenodedes_ll = null;
    target.usenodetree_ll = null;
    target.nodetextinput_ll = null;
    // nodetextinput is nulled on the target while its watcher is still attached. When unbind runs
    // on the UI thread, where text events are also delivered, no edit can arrive before the
    // watcher is removed below.
    target.nodetextinput = null;
    target.nodedesinput_ll = null;
    target.nodedesinput = null;
    target.flow_ll = null;
    target.conditionround_ll = null;
    target.flowSuccNum_ll = null;
    target.flowSucccheckNum_ll = null;
    target.flowSuccNumTime_ll = null;
    target.flowSuccOffsetX_ll = null;
    target.flowSuccOffsetY_ll = null;
    target.flowSuccContinuous_ll = null;
    target.flowSuccInterval_ll = null;
    target.flowSuccJump_ll = null;
    target.flowSuccMove_ll = null;
    target.flowSuccDurationLL = null;
    target.flowSuccwaitLL = null;
    target.flowErrwaitLL = null;
    target.flowSuccAll_ll = null;
    target.flowSuccOutput_ll = null;
    target.flowSuccRunJob_ll = null;
    target.flowSuccRandomf_ll = null;
    target.clickcolor_ll = null;
    target.colortext_ll = null;
    target.colortextadd = null;
    target.colortextlist = null;
    target.flowTrySuccContinuous_ll = null;
    target.flowTrySuccInterval_ll = null;
    target.flowTrySuccType_ll = null;
    target.flowTrySuccJump_ll = null;
    target.flowTrySuccRunJob_ll = null;
    target.flowErrJump_ll = null;
    target.flowErrContinuous_ll = null;
    target.flowErrRunJob_ll = null;
    target.flowErrInterval_ll = null;
    target.flowTryErrType_ll = null;
    target.flowTryErrJump_ll = null;
    target.flowTryErrRunJob_ll = null;
    target.testStep_ll = null;
    target.ocrtextsel_ll = null;
    target.recyc_ll = null;
    target.rvhorizontal_ll = null;
    target.variable_ll = null;
    target.imagePre_ll = null;
    target.randomfloat_ll = null;
    target.adaptiveSizeCb = null;
    target.adaptiveSize_ll = null;
    target.runSuccJump_ll = null;
    target.runSuccJumpTo_ll = null;
    target.runSuccRunJob_ll = null;
    target.baseOutput_ll = null;
    target.basetwoOutput_ll = null;
    target.operatorNum_ll = null;
    target.waitTime_ll = null;
    target.jsrun_ll = null;
    target.diy_ll = null;
    target.step_intercept_ll = null;
    target.step_intercept = null;
    target.stepLogFilter_ll = null;
    target.stepLogFilter = null;
    target.multiActionList_ll = null;
    target.multiActionRunMode_ll = null;
    target.multiActionLimitCount_ll = null;
    target.multiActionCountOnlySuccess_ll = null;
    target.multiActionStopCondition_ll = null;
    target.multiActionList = null;
    target.multiActionRunMode = null;
    target.multiActionLimitCount = null;
    target.multiActionLimitCountmore = null;
    target.multiActionCountOnlySuccess = null;
    target.multiActionStopCondition = null;
    target.idxname = null;
    target.runjobtypemore = null;
    target.idx = null;
    target.toidx = null;
    target.timerule = null;
    target.classnamename = null;
    target.classname = null;
    target.testStep = null;
    target.timeType = null;
    target.dealy = null;
    target.maxdealy = null;
    target.dealyone = null;
    target.dealytwo = null;
    target.cycnum = null;
    target.textname = null;
    target.text = null;
    target.textonename = null;
    target.textone = null;
    target.texttwo = null;
    target.describename = null;
    target.describe = null;
    target.textck = null;
    target.textmore = null;
    target.texttype = null;
    target.screenrecord_audio_ll = null;
    target.screenrecord_audio = null;
    target.screenrecord_gallery_ll = null;
    target.screenrecord_gallery = null;
    target.screenrecord_background_ll = null;
    target.screenrecord_background = null;
    target.packagetitle = null;
    target.packagename = null;
    target.clickimgname = null;
    target.clickimg = null;
    target.imgarea = null;
    target.imgareamore = null;
    target.imgcorrel = null;
    target.imgcorrelname = null;
    target.inputnum = null;
    target.inputnumtv = null;
    target.checkNum = null;
    target.checkNumtv = null;
    target.randomnum = null;
    target.jobDes = null;
    // The list fields are nulled, but adapters set on those lists are not detached here.
    target.rv_list = null;
    target.variableList = null;
    target.addcondition = null;
    target.addconditiontv = null;
    target.addconditioncopy = null;
    target.conditionCycNum = null;
    target.conditionCycTime = null;
    target.conditionType = null;
    target.jisucondition = null;
    target.topcondition = null;
    target.conditionCyc = null;
    target.conditionArea = null;
    target.conditionCycErrorType = null;
    target.conditionCycErrorJumpTV = null;
    target.conditionCycErrorRunJobTV = null;
    target.durationname = null;
    target.nottouchtimename = null;
    target.nottouchtimeunit = null;
    target.chixutimemore = null;
    target.duration = null;
    target.imagePretv = null;
    target.nottouchtime = null;
    target.showtypename = null;
    target.showtype = null;
    target.useid = null;
    target.usepkg = null;
    target.usenodeinfo = null;
    target.usenodetext = null;
    target.usenodedes = null;
    target.usenodetree = null;
    target.jobType = null;
    target.flowSuccessType = null;
    target.flowSuccessTypeList = null;
    target.flowErrorType = null;
    target.flowMatchOutTimeType = null;
    target.flowSuccNumTV = null;
    target.flowSuccchecknum = null;
    target.flowSuccNumMore = null;
    target.flowSuccNumTimeTV = null;
    target.flowSuccNumTitle = null;
    target.flowSuccOffsetxTV = null;
    target.flowSuccOffsetyTV = null;
    target.flowSuccContinuousTV = null;
    target.flowSuccIntervalTV = null;
    target.flowSuccJumpTV = null;
    target.flowSuccRunJobTV = null;
    target.flowSuccMoveTV = null;
    target.flowSuccMoveMore = null;
    target.flowSuccDuration = null;
    target.flowSuccwait = null;
    target.flowErrwait = null;
    target.flowOuttime = null;
    target.flowSuccchixutimemore = null;
    target.flowSuccAll = null;
    target.flowSuccNumReverse = null;
    target.flowSuccOutputTV = null;
    target.jsrunname = null;
    target.matchroundType = null;
    target.matchroundArea = null;
    target.matchroundPoint = null;
    target.matchroundrecyc = null;
    target.canvas = null;
    target.flowTrySuccContinuousTV = null;
    target.flowTrySuccIntervalTV = null;
    target.flowTrySuccType = null;
    target.flowTrySuccJumpTV = null;
    target.flowTrySuccRunJobTV = null;
    target.flowErrJumpTV = null;
    target.flowErrRunJobTV = null;
    target.flowErrContinuousTV = null;
    target.flowErrIntervalTV = null;
    target.flowTryErrType = null;
    target.flowTryErrJumpTV = null;
    target.flowTryErrRunJobTV = null;
    target.recyc = null;
    target.recycname = null;
    target.recyctips = null;
    target.rvhorizontal = null;
    target.imagePre = null;
    target.imageCustomPre = null;
    target.randomfloattitle = null;
    target.randomfloatud = null;
    target.randomfloatlr = null;
    target.flowSuccRandomfud = null;
    target.flowSuccRandomflr = null;
    target.runSuccType = null;
    target.runSuccJump = null;
    target.runSuccJumpTo = null;
    target.runSuccJumpToTV = null;
    target.runSuccRunJobTV = null;
    target.flowSuccOutputvariablename = null;
    target.baseOutputTV = null;
    target.baseOutputvariablename = null;
    target.basetwoOutputTV = null;
    target.basetwoOutputvariablename = null;
    target.clickimgmore = null;
    target.clickimgvariable = null;
    target.operatorNumReverse = null;
    target.jisucycnum = null;
    target.operatorNumTV = null;
    target.operatorNumTitle = null;
    target.waitTime = null;
    target.waitTimeUnit = null;
    target.jseditText = null;
    target.clickcoloradd = null;
    target.clickcolorhorizontal = null;
    // The read-panel references are cleared in the same order the constructor bound them.
    target.readExcelPanel = null;
    target.cbReadExcelRemote = null;
    target.readExcelRemoteConfig = null;
    target.readExcelSheetNameRow = null;
    target.etReadExcelSheetName = null;
    target.etReadExcelWorksheetId = null;
    target.etReadExcelViewId = null;
    target.etReadExcelAppKey = null;
    target.etReadExcelSign = null;
    target.tvReadExcelRowMode = null;
    target.etReadExcelSheetNamemore = null;
    target.etReadExcelStartRow = null;
    target.etReadExcelStartRowmore = null;
    target.btnAddReadMapping = null;
    target.rvReadExcelMappings = null;
    target.writeExcelPanel = null;
    target.cbWriteExcelRemote = null;
    target.writeExcelRemoteConfig = null;
    target.writeExcelSheetNameRow = null;
    target.etWriteExcelSheetName = null;
    target.etWriteExcelWorksheetId = null;
    target.etWriteExcelAppKey = null;
    target.etWriteExcelSign = null;
    target.tvWriteExcelRowMode = null;
    target.etWriteExcelSheetNamemore = null;
    target.etWriteExcelTargetRow = null;
    target.etWriteExcelTargetRowmore = null;
    target.btnAddWriteMapping = null;
    // This is the last target field cleared. Removing the listeners comes next, using the numbered
    // fields filled by the constructor.
    target.rvWriteExcelMappings = null;

    ((TextView) view1).removeTextChangedListener(watcher1);
    // The removal just before this works only because watcher1 is the very object that was added;
    // after that both references are dropped.
    watcher1 = null;
    view1 = null;
    ((TextView) view2).removeTextChangedListener(watcher2);
    watcher2 = null;
    view2 = null;
    ((CompoundButton) view3).setOnCheckedChangeListener(null);
    // view3's checked listener was cleared just above by setting it to null, which needs no
    // original object.
    view3 = null;
    // Setting the click listener to null removes the callback but leaves the view clickable,
    // because setOnClickListener only ever turns clickable on. After unbind, taps still register
    // as clicks but run nothing.
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    // idx keeps two listeners, and both are removed here. Leaving the long-click one would keep
    // the target reachable from the view.
    view11.setOnClickListener(null);
    // Like the click case, setOnLongClickListener(null) leaves the view long-clickable with no
    // callback to run.
    view11.setOnLongClickListener(null);
    view11 = null;

    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
    view15.setOnClickListener(null);
    view15 = null;
    ((CompoundButton) view16).setOnCheckedChangeListener(null);
    // The timeType check box is cleared here, its checked listener having been set to null just
    // above.
    view16 = null;
    ((TextView) view17).removeTextChangedListener(watcher3);
    watcher3 = null;
    view17 = null;
    ((TextView) view18).removeTextChangedListener(watcher4);
    watcher4 = null;
    view18 = null;
    ((TextView) view19).removeTextChangedListener(watcher5);
    watcher5 = null;
    view19 = null;
    ((TextView) view20).removeTextChangedListener(watcher6);
    watcher6 = null;
    view20 = null;
    ((TextView) view21).removeTextChangedListener(watcher7);
    watcher7 = null;
    view21 = null;
    ((TextView) view22).removeTextChangedListener(watcher8);
    watcher8 = null;
    view22 = null;
    ((TextView) view23).removeTextChangedListener(watcher9);
    watcher9 = null;
    view23 = null;
    // The texttwo and describe click targets are cleared here.
    view24.setOnClickListener(null);
    view24 = null;
    view25.setOnClickListener(null);
    view25 = null;

    ((CompoundButton) view26).setOnCheckedChangeListener(null);
    view26 = null;
    view27.setOnClickListener(null);
    view27 = null;
    ((CompoundButton) view28).setOnCheckedChangeListener(null);
    view28 = null;
    ((CompoundButton) view29).setOnCheckedChangeListener(null);
    view29 = null;
    view30.setOnClickListener(null);
    view30 = null;
    view31.setOnClickListener(null);
    view31 = null;
    view32.setOnClickListener(null);
    // imgarea's long-click listener is removed along with its click listener.
    view32.setOnLongClickListener(null);
    view32 = null;

    view33.setOnClickListener(null);
    view33 = null;
    ((TextView) view34).removeTextChangedListener(watcher10);
    watcher10 = null;
    view34 = null;
    ((TextView) view35).removeTextChangedListener(watcher11);
    watcher11 = null;
    view35 = null;
    ((TextView) view36).removeTextChangedListener(watcher12);
    watcher12 = null;
    view36 = null;
    ((TextView) view37).removeTextChangedListener(watcher13);
    watcher13 = null;
    view37 = null;
    ((TextView) view38).removeTextChangedListener(watcher14);
    watcher14 = null;
    view38 = null;

    view39.setOnClickListener(null);
    view39 = null;
    view40.setOnClickListener(null);
    view40 = null;
    view41.setOnClickListener(null);
    view41 = null;
    ((TextView) view42).removeTextChangedListener(watcher15);
    watcher15 = null;
    view42 = null;
    ((TextView) view43).removeTextChangedListener(watcher16);
    watcher16 = null;
    view43 = null;
    ((CompoundButton) view44).setOnCheckedChangeListener(null);
    view44 = null;
    ((CompoundButton) view45).setOnCheckedChangeListener(null);
    view45 = null;
    ((CompoundButton) view46).setOnCheckedChangeListener(null);
    view46 = null;

    ((CompoundButton) view47).setOnCheckedChangeListener(null);
    view47 = null;
    ((TextView) view48).removeTextChangedListener(watcher17);
    watcher17 = null;
    view48 = null;
    view49.setOnClickListener(null);
    view49 = null;
    ((TextView) view50).removeTextChangedListener(watcher18);
    watcher18 = null;
    view50 = null;
    view51.setOnClickListener(null);
    view51 = null;
    view52.setOnClickListener(null);
    view52 = null;

    ((TextView) view53).removeTextChangedListener(watcher19);
    watcher19 = null;
    view53 = null;
    ((TextView) view54).removeTextChangedListener(watcher20);
    watcher20 = null;
    view54 = null;
    view55.setOnClickListener(null);
    view55 = null;

    ((CompoundButton) view56).setOnCheckedChangeListener(null);
    view56 = null;
    ((CompoundButton) view57).setOnCheckedChangeListener(null);
    view57 = null;
    ((CompoundButton) view58).setOnCheckedChangeListener(null);
    view58 = null;
    ((CompoundButton) view59).setOnCheckedChangeListener(null);
    view59 = null;
    ((CompoundButton) view60).setOnCheckedChangeListener(null);
    view60 = null;
    ((CompoundButton) view61).setOnCheckedChangeListener(null);
    view61 = null;
    // jobType and the flow type click targets are cleared here.
    view62.setOnClickListener(null);
    view62 = null;
    view63.setOnClickListener(null);
    view63 = null;

    view64.setOnClickListener(null);
    view64 = null;
    view65.setOnClickListener(null);
    view65 = null;
    ((TextView) view66).removeTextChangedListener(watcher21);
    watcher21 = null;
    view66 = null;
    ((TextView) view67).removeTextChangedListener(watcher22);
    watcher22 = null;
    view67 = null;
    view68.setOnClickListener(null);
    view68 = null;
    ((TextView) view69).removeTextChangedListener(watcher23);
    watcher23 = null;
    view69 = null;
    ((TextView) view70).removeTextChangedListener(watcher24);
    watcher24 = null;
    view70 = null;
    ((TextView) view71).removeTextChangedListener(watcher25);
    watcher25 = null;
    view71 = null;

    ((TextView) view72).removeTextChangedListener(watcher26);
    watcher26 = null;
    view72 = null;
    ((TextView) view73).removeTextChangedListener(watcher27);
    watcher27 = null;
    view73 = null;
    ((TextView) view74).removeTextChangedListener(watcher28);
    watcher28 = null;
    view74 = null;
    view75.setOnClickListener(null);
    view75 = null;
    view76.setOnClickListener(null);
    view76 = null;
    view77.setOnClickListener(null);
    view77 = null;
    ((TextView) view78).removeTextChangedListener(watcher29);
    watcher29 = null;
    view78 = null;
    ((TextView) view79).removeTextChangedListener(watcher30);
    watcher30 = null;
    view79 = null;
    ((TextView) view80).removeTextChangedListener(watcher31);
    watcher31 = null;
    view80 = null;
    ((TextView) view81).removeTextChangedListener(watcher32);
    watcher32 = null;
    view81 = null;

    view82.setOnClickListener(null);
    view82 = null;
    ((CompoundButton) view83).setOnCheckedChangeListener(null);
    view83 = null;
    ((CompoundButton) view84).setOnCheckedChangeListener(null);
    view84 = null;
    ((CompoundButton) view85).setOnCheckedChangeListener(null);
    view85 = null;
    ((TextView) view86).removeTextChangedListener(watcher33);
    watcher33 = null;
    view86 = null;
    view87.setOnClickListener(null);
    // matchroundPoint is the last of the three views with both listeners, and both are cleared
    // here.
    view87.setOnLongClickListener(null);
    view87 = null;

    ((TextView) view88).removeTextChangedListener(watcher34);
    watcher34 = null;
    view88 = null;
    ((TextView) view89).removeTextChangedListener(watcher35);
    watcher35 = null;
    view89 = null;
    view90.setOnClickListener(null);
    view90 = null;

    ((TextView) view91).removeTextChangedListener(watcher36);
    watcher36 = null;
    view91 = null;
    view92.setOnClickListener(null);
    view92 = null;
    ((TextView) view93).removeTextChangedListener(watcher37);
    watcher37 = null;
    view93 = null;
    view94.setOnClickListener(null);
    view94 = null;

    ((TextView) view95).removeTextChangedListener(watcher38);
    watcher38 = null;
    view95 = null;
    ((TextView) view96).removeTextChangedListener(watcher39);
    watcher39 = null;
    view96 = null;
    view97.setOnClickListener(null);
    view97 = null;

    ((TextView) view98).removeTextChangedListener(watcher40);
    // The last try-error watcher is dropped here.
    watcher40 = null;
    view98 = null;
    view99.setOnClickListener(null);
    view99 = null;
    view100.setOnClickListener(null);
    view100 = null;
    view101.setOnClickListener(null);
    view101 = null;
    view102.setOnClickListener(null);
    view102 = null;
    ((TextView) view103).removeTextChangedListener(watcher41);
    watcher41 = null;
    view103 = null;
    ((TextView) view104).removeTextChangedListener(watcher42);
    watcher42 = null;
    view104 = null;
    ((TextView) view105).removeTextChangedListener(watcher43);
    watcher43 = null;
    view105 = null;
    ((TextView) view106).removeTextChangedListener(watcher44);
    watcher44 = null;
    view106 = null;
    view107.setOnClickListener(null);
    view107 = null;

    ((TextView) view108).removeTextChangedListener(watcher45);
    watcher45 = null;
    view108 = null;
    view109.setOnClickListener(null);
    view109 = null;
    view110.setOnClickListener(null);
    view110 = null;
    view111.setOnClickListener(null);
    view111 = null;

    view112.setOnClickListener(null);
    view112 = null;
    view113.setOnClickListener(null);
    view113 = null;

    ((CompoundButton) view114).setOnCheckedChangeListener(null);
    view114 = null;

    ((CompoundButton) view115).setOnCheckedChangeListener(null);
    view115 = null;
    ((TextView) view116).removeTextChangedListener(watcher46);
    watcher46 = null;
    view116 = null;
    ((TextView) view117).removeTextChangedListener(watcher47);
    watcher47 = null;
    view117 = null;
    view118.setOnClickListener(null);
    view118 = null;
    view119.setOnClickListener(null);
    view119 = null;

    ((CompoundButton) view120).setOnCheckedChangeListener(null);
    view120 = null;
    ((TextView) view121).removeTextChangedListener(watcher48);
    watcher48 = null;
    view121 = null;
    ((TextView) view122).removeTextChangedListener(watcher49);
    watcher49 = null;
    view122 = null;
    ((TextView) view123).removeTextChangedListener(watcher50);
    watcher50 = null;
    view123 = null;
    ((TextView) view124).removeTextChangedListener(watcher51);
    watcher51 = null;
    view124 = null;
    ((TextView) view125).removeTextChangedListener(watcher52);
    watcher52 = null;
    view125 = null;
    view126.setOnClickListener(null);
    view126 = null;
    ((TextView) view127).removeTextChangedListener(watcher53);
    watcher53 = null;
    view127 = null;
    view128.setOnClickListener(null);
    view128 = null;
    ((CompoundButton) view129).setOnCheckedChangeListener(null);
    view129 = null;

    ((TextView) view130).removeTextChangedListener(watcher54);
    watcher54 = null;
    view130 = null;
    ((TextView) view131).removeTextChangedListener(watcher55);
    watcher55 = null;
    view131 = null;
    ((TextView) view132).removeTextChangedListener(watcher56);
    watcher56 = null;
    view132 = null;
    ((TextView) view133).removeTextChangedListener(watcher57);
    watcher57 = null;
    view133 = null;
    view134.setOnClickListener(null);
    view134 = null;

    ((TextView) view135).removeTextChangedListener(watcher58);
    // watcher58 is the last watcher; after this only click listeners remain to clear.
    watcher58 = null;
    view135 = null;
    // The tips views are released here. These numbered fields are their only reference in this
    // class, and the fields are always non-null in a binding whose constructor completed.
    view136.setOnClickListener(null);
    view136 = null;
    view137.setOnClickListener(null);
    view137 = null;
    view138.setOnClickListener(null);
    view138 = null;

    view139.setOnClickListener(null);
    view139 = null;
    view140.setOnClickListener(null);
    view140 = null;
    view141.setOnClickListener(null);
    view141 = null;
    view142.setOnClickListener(null);
    view142 = null;
    view143.setOnClickListener(null);
    view143 = null;
    view144.setOnClickListener(null);
    view144 = null;
    view145.setOnClickListener(null);
    view145 = null;
    view146.setOnClickListener(null);
    view146 = null;
    view147.setOnClickListener(null);
    view147 = null;
    view148.setOnClickListener(null);
    view148 = null;
    view149.setOnClickListener(null);
    view149 = null;
    view150.setOnClickListener(null);
    view150 = null;
    view151.setOnClickListener(null);
    view151 = null;
    view152.setOnClickListener(null);
    view152 = null;
    view153.setOnClickListener(null);
    view153 = null;
    view154.setOnClickListener(null);
    view154 = null;
    view155.setOnClickListener(null);
    view155 = null;
    view156.setOnClickListener(null);
    view156 = null;
    view157.setOnClickListener(null);
    view157 = null;
    view158.setOnClickListener(null);
    view158 = null;
    view159.setOnClickListener(null);
    view159 = null;
    view160.setOnClickListener(null);
    view160 = null;
    view161.setOnClickListener(null);
    view161 = null;
    view162.setOnClickListener(null);
    view162 = null;
    view163.setOnClickListener(null);
    view163 = null;
    view164.setOnClickListener(null);
    view164 = null;
    view165.setOnClickListener(null);
    view165 = null;
    view166.setOnClickListener(null);
    view166 = null;
    view167.setOnClickListener(null);
    view167 = null;
    view168.setOnClickListener(null);
    view168 = null;
    view169.setOnClickListener(null);
    view169 = null;
    view170.setOnClickListener(null);
    view170 = null;
    view171.setOnClickListener(null);
    view171 = null;
    view172.setOnClickListener(null);
    view172 = null;
    view173.setOnClickListener(null);
    view173 = null;
    view174.setOnClickListener(null);
    view174 = null;
    view175.setOnClickListener(null);
    view175 = null;
    view176.setOnClickListener(null);
    view176 = null;
    view177.setOnClickListener(null);
    view177 = null;
    view178.setOnClickListener(null);
    view178 = null;
    view179.setOnClickListener(null);
    view179 = null;
    view180.setOnClickListener(null);
    view180 = null;
    view181.setOnClickListener(null);
    view181 = null;
    view182.setOnClickListener(null);
    view182 = null;
    view183.setOnClickListener(null);
    view183 = null;
    view184.setOnClickListener(null);
    view184 = null;
    view185.setOnClickListener(null);
    view185 = null;
    view186.setOnClickListener(null);
    view186 = null;
    view187.setOnClickListener(null);
    view187 = null;
    view188.setOnClickListener(null);
    view188 = null;
    view189.setOnClickListener(null);
    view189 = null;
    view190.setOnClickListener(null);
    view190 = null;
    view191.setOnClickListener(null);
    view191 = null;
    view192.setOnClickListener(null);
    view192 = null;
    view193.setOnClickListener(null);
    view193 = null;
    view194.setOnClickListener(null);
    view194 = null;
    view195.setOnClickListener(null);
    view195 = null;
    view196.setOnClickListener(null);
    view196 = null;
    view197.setOnClickListener(null);
    view197 = null;
    view198.setOnClickListener(null);
    view198 = null;
    view199.setOnClickListener(null);
    view199 = null;
    view200.setOnClickListener(null);
    view200 = null;
    view201.setOnClickListener(null);
    view201 = null;
    view202.setOnClickListener(null);
    view202 = null;
    view203.setOnClickListener(null);
    view203 = null;
    view204.setOnClickListener(null);
    view204 = null;
    view205.setOnClickListener(null);
    view205 = null;
    view206.setOnClickListener(null);
    view206 = null;
    view207.setOnClickListener(null);
    view207 = null;
    view208.setOnClickListener(null);
    view208 = null;
    view209.setOnClickListener(null);
    view209 = null;
    view210.setOnClickListener(null);
    view210 = null;
    view211.setOnClickListener(null);
    view211 = null;
    view212.setOnClickListener(null);
    view212 = null;
    view213.setOnClickListener(null);
    view213 = null;
    view214.setOnClickListener(null);
    view214 = null;
    view215.setOnClickListener(null);
    view215 = null;
    view216.setOnClickListener(null);
    view216 = null;
    view217.setOnClickListener(null);
    view217 = null;
    view218.setOnClickListener(null);
    view218 = null;
    view219.setOnClickListener(null);
    view219 = null;
    view220.setOnClickListener(null);
    view220 = null;
    view221.setOnClickListener(null);
    view221 = null;
    view222.setOnClickListener(null);
    view222 = null;
    view223.setOnClickListener(null);
    view223 = null;
    view224.setOnClickListener(null);
    view224 = null;
    view225.setOnClickListener(null);
    view225 = null;
    view226.setOnClickListener(null);
    view226 = null;
    view227.setOnClickListener(null);
    view227 = null;
    view228.setOnClickListener(null);
    view228 = null;
    view229.setOnClickListener(null);
    view229 = null;
    view230.setOnClickListener(null);
    view230 = null;
    view231.setOnClickListener(null);
    view231 = null;
    view232.setOnClickListener(null);
    view232 = null;
    view233.setOnClickListener(null);
    view233 = null;
    view234.setOnClickListener(null);
    view234 = null;
    view235.setOnClickListener(null);
    view235 = null;
    view236.setOnClickListener(null);
    view236 = null;
    view237.setOnClickListener(null);
    view237 = null;
    view238.setOnClickListener(null);
    view238 = null;
    view239.setOnClickListener(null);
    view239 = null;
    view240.setOnClickListener(null);
    view240 = null;
    view241.setOnClickListener(null);
    view241 = null;
    view242.setOnClickListener(null);
    view242 = null;
    view243.setOnClickListener(null);
    view243 = null;
    view244.setOnClickListener(null);
    view244 = null;
    view245.setOnClickListener(null);
    view245 = null;
    view246.setOnClickListener(null);
    view246 = null;
    view247.setOnClickListener(null);
    view247 = null;
    view248.setOnClickListener(null);
    view248 = null;
    view249.setOnClickListener(null);
    view249 = null;
    view250.setOnClickListener(null);
    view250 = null;
    view251.setOnClickListener(null);
    view251 = null;
    view252.setOnClickListener(null);
    view252 = null;
    view253.setOnClickListener(null);
    view253 = null;
    view254.setOnClickListener(null);
    view254 = null;
    view255.setOnClickListener(null);
    view255 = null;
    view256.setOnClickListener(null);
    view256 = null;
    view257.setOnClickListener(null);
    view257 = null;
    view258.setOnClickListener(null);
    view258 = null;
    view259.setOnClickListener(null);
    view259 = null;
    view260.setOnClickListener(null);
    view260 = null;
    view261.setOnClickListener(null);
    view261 = null;
    view262.setOnClickListener(null);
    view262 = null;
    view263.setOnClickListener(null);
    view263 = null;
    view264.setOnClickListener(null);
    view264 = null;
    view265.setOnClickListener(null);
    view265 = null;
    view266.setOnClickListener(null);
    view266 = null;
    view267.setOnClickListener(null);
    view267 = null;
    view268.setOnClickListener(null);
    view268 = null;
    view269.setOnClickListener(null);
    view269 = null;
    view270.setOnClickListener(null);
    view270 = null;
    view271.setOnClickListener(null);
    view271 = null;
    view272.setOnClickListener(null);
    view272 = null;
    view273.setOnClickListener(null);
    view273 = null;
    view274.setOnClickListener(null);
    view274 = null;
    view275.setOnClickListener(null);
    view275 = null;
    view276.setOnClickListener(null);
    view276 = null;
    view277.setOnClickListener(null);
    view277 = null;
    view278.setOnClickListener(null);
    view278 = null;
    view279.setOnClickListener(null);
    view279 = null;
    view280.setOnClickListener(null);
    view280 = null;
    view281.setOnClickListener(null);
    view281 = null;
    view282.setOnClickListener(null);
    view282 = null;
    view283.setOnClickListener(null);
    view283 = null;
    view284.setOnClickListener(null);
    view284 = null;
    view285.setOnClickListener(null);
    view285 = null;
    view286.setOnClickListener(null);
    view286 = null;
    view287.setOnClickListener(null);
    view287 = null;
    view288.setOnClickListener(null);
    view288 = null;
    view289.setOnClickListener(null);
    view289 = null;
    view290.setOnClickListener(null);
    view290 = null;
    view291.setOnClickListener(null);
    view291 = null;
    view292.setOnClickListener(null);
    view292 = null;
    view293.setOnClickListener(null);
    view293 = null;
    view294.setOnClickListener(null);
    view294 = null;
    view295.setOnClickListener(null);
    view295 = null;
    view296.setOnClickListener(null);
    view296 = null;
    view297.setOnClickListener(null);
    view297 = null;
    view298.setOnClickListener(null);
    view298 = null;
    view299.setOnClickListener(null);
    view299 = null;
    view300.setOnClickListener(null);
    view300 = null;
    view301.setOnClickListener(null);
    view301 = null;
    view302.setOnClickListener(null);
    view302 = null;
    view303.setOnClickListener(null);
    view303 = null;
    view304.setOnClickListener(null);
    view304 = null;
    view305.setOnClickListener(null);
    view305 = null;
    view306.setOnClickListener(null);
    view306 = null;
    view307.setOnClickListener(null);
    view307 = null;
    view308.setOnClickListener(null);
    view308 = null;
    view309.setOnClickListener(null);
    view309 = null;
    view310.setOnClickListener(null);
    view310 = null;
    view311.setOnClickListener(null);
    view311 = null;
    view312.setOnClickListener(null);
    view312 = null;
    // cancel and sure lose their listeners, so a tap after unbind no longer reaches onViewClicked.
    view313.setOnClickListener(null);
    view313 = null;
    view314.setOnClickListener(null);
    view314 = null;
    view315.setOnClickListener(null);
    view315 = null;
    view316.setOnClickListener(null);
    view316 = null;
    view317.setOnClickListener(null);
    view317 = null;
    view318.setOnClickListener(null);
    view318 = null;
    view319.setOnClickListener(null);
    view319 = null;
    view320.setOnClickListener(null);
    view320 = null;
    view321.setOnClickListener(null);
    view321 = null;
    view322.setOnClickListener(null);
    view322 = null;
    view323.setOnClickListener(null);
    view323 = null;
    view324.setOnClickListener(null);
    view324 = null;
    // The last numbered field is cleared. The views stay in the hierarchy with their text and
    // state unchanged; only the references and listeners are gone.
    view325.setOnClickListener(null);
    view325 = null;
  }
}
