/*
 * Turns Android layout resource ids into data binding objects for the app's screens, dialogs, list
 * items and toolbar, and answers the reverse lookups that the binding runtime asks a
 * DataBinderMapper for. A static SparseIntArray maps each R.layout id to an internal number from 1
 * to 102. getDataBinder splits that number into blocks of fifty and hands it to one of three
 * switch methods, which check the root view's tag before constructing the matching BindingImpl.
 * Two nested holder classes back getLayoutId and convertBrIdToString. All shared state is in
 * static tables filled during class initialization, so no call order is required.
 */
package com.branenor.jieshou;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.databinding.ActivityChooseResourcesBindingImpl;
import com.branenor.jieshou.databinding.ActivityDetailExoSubtitlePlayerBindingImpl;
import com.branenor.jieshou.databinding.ActivityEditInfoBindingImpl;
import com.branenor.jieshou.databinding.ActivityEditNameBindingImpl;
import com.branenor.jieshou.databinding.ActivityLoginBindingImpl;
import com.branenor.jieshou.databinding.ActivityMainBindingImpl;
import com.branenor.jieshou.databinding.ActivitySettingsBindingImpl;
import com.branenor.jieshou.databinding.ActivitySplashBindingImpl;
import com.branenor.jieshou.databinding.ActivityTabBarBindingImpl;
import com.branenor.jieshou.databinding.ActivityWebViewBindingImpl;
import com.branenor.jieshou.databinding.AcvitityBindMobileBindingImpl;
import com.branenor.jieshou.databinding.AcvitityForgotPwdBindingImpl;
import com.branenor.jieshou.databinding.AcvitityRegisterBindingImpl;
import com.branenor.jieshou.databinding.AcvitityResetPwdBindingImpl;
import com.branenor.jieshou.databinding.DialogBindMobileBindingImpl;
import com.branenor.jieshou.databinding.DialogDestoryAccountBindingImpl;
import com.branenor.jieshou.databinding.DialogPolicyAgreementBindingImpl;
import com.branenor.jieshou.databinding.DialogShortVideoCommentBindingImpl;
import com.branenor.jieshou.databinding.DialogSoundSelectBindingImpl;
import com.branenor.jieshou.databinding.FragmentAboutBindingImpl;
import com.branenor.jieshou.databinding.FragmentActorHomeBindingImpl;
import com.branenor.jieshou.databinding.FragmentAppCenterBindingImpl;
import com.branenor.jieshou.databinding.FragmentAttentionBindingImpl;
import com.branenor.jieshou.databinding.FragmentBasePagerBindingImpl;
import com.branenor.jieshou.databinding.FragmentCollectBindingImpl;
import com.branenor.jieshou.databinding.FragmentCooperationBindingImpl;
import com.branenor.jieshou.databinding.FragmentDetailBindingImpl;
import com.branenor.jieshou.databinding.FragmentFansBindingImpl;
import com.branenor.jieshou.databinding.FragmentFeedbackBindingImpl;
import com.branenor.jieshou.databinding.FragmentFormBindingImpl;
import com.branenor.jieshou.databinding.FragmentGameSoftwareBindingImpl;
import com.branenor.jieshou.databinding.FragmentGraphicExplanationBindingImpl;
import com.branenor.jieshou.databinding.FragmentHistoryBindingImpl;
import com.branenor.jieshou.databinding.FragmentHomePageBindingImpl;
import com.branenor.jieshou.databinding.FragmentMainActorBindingImpl;
import com.branenor.jieshou.databinding.FragmentMainExplanationBindingImpl;
import com.branenor.jieshou.databinding.FragmentMainFictionBindingImpl;
import com.branenor.jieshou.databinding.FragmentMainHomeBindingImpl;
import com.branenor.jieshou.databinding.FragmentMainLiveBindingImpl;
import com.branenor.jieshou.databinding.FragmentMainMineBindingImpl;
import com.branenor.jieshou.databinding.FragmentMainPhotoBindingImpl;
import com.branenor.jieshou.databinding.FragmentMainRecommendBindingImpl;
import com.branenor.jieshou.databinding.FragmentMainStartBindingImpl;
import com.branenor.jieshou.databinding.FragmentMovieLiveBindingImpl;
import com.branenor.jieshou.databinding.FragmentMultiRvBindingImpl;
import com.branenor.jieshou.databinding.FragmentNetworkBindingImpl;
import com.branenor.jieshou.databinding.FragmentNewReleaseBindingImpl;
import com.branenor.jieshou.databinding.FragmentRakingListBindingImpl;
import com.branenor.jieshou.databinding.FragmentReleaseVideoBindingImpl;
import com.branenor.jieshou.databinding.FragmentSerachVideoBindingImpl;
import com.branenor.jieshou.databinding.FragmentShortVideoBindingImpl;
import com.branenor.jieshou.databinding.FragmentShortVideoCollectBindingImpl;
import com.branenor.jieshou.databinding.FragmentShortVideoHistoryBindingImpl;
import com.branenor.jieshou.databinding.FragmentTabBar1BindingImpl;
import com.branenor.jieshou.databinding.FragmentTabBar2BindingImpl;
import com.branenor.jieshou.databinding.FragmentTabBar3BindingImpl;
import com.branenor.jieshou.databinding.FragmentTabBar4BindingImpl;
import com.branenor.jieshou.databinding.FragmentToolBindingImpl;
import com.branenor.jieshou.databinding.FragmentVideoCollectBindingImpl;
import com.branenor.jieshou.databinding.FragmentVideoHistoryBindingImpl;
import com.branenor.jieshou.databinding.FragmentVideoListBindingImpl;
import com.branenor.jieshou.databinding.FragmentViewpagerBindingImpl;
import com.branenor.jieshou.databinding.ItemActorBindingImpl;
import com.branenor.jieshou.databinding.ItemActorHomeBindingImpl;
import com.branenor.jieshou.databinding.ItemActorHomeLableBindingImpl;
import com.branenor.jieshou.databinding.ItemActorVideoBindingImpl;
import com.branenor.jieshou.databinding.ItemActorsVideoBindingImpl;
import com.branenor.jieshou.databinding.ItemAppCenterBindingImpl;
import com.branenor.jieshou.databinding.ItemAttentionBindingImpl;
import com.branenor.jieshou.databinding.ItemExplanationBindingImpl;
import com.branenor.jieshou.databinding.ItemExplanationLableBindingImpl;
import com.branenor.jieshou.databinding.ItemFansBindingImpl;
import com.branenor.jieshou.databinding.ItemGameSoftwareBindingImpl;
import com.branenor.jieshou.databinding.ItemGraphicDetailLableBindingImpl;
import com.branenor.jieshou.databinding.ItemHomePageBindingImpl;
import com.branenor.jieshou.databinding.ItemMovieLiveBindingImpl;
import com.branenor.jieshou.databinding.ItemMultiHeadBindingImpl;
import com.branenor.jieshou.databinding.ItemMultiRvLeftBindingImpl;
import com.branenor.jieshou.databinding.ItemMultiRvRightBindingImpl;
import com.branenor.jieshou.databinding.ItemNetworkBindingImpl;
import com.branenor.jieshou.databinding.ItemNewReleaseBindingImpl;
import com.branenor.jieshou.databinding.ItemRakingListBindingImpl;
import com.branenor.jieshou.databinding.ItemRandVideoBindingImpl;
import com.branenor.jieshou.databinding.ItemRecommendActorsBindingImpl;
import com.branenor.jieshou.databinding.ItemRecommendVideoBindingImpl;
import com.branenor.jieshou.databinding.ItemRecommendVideoChileTypeBindingImpl;
import com.branenor.jieshou.databinding.ItemRecommendVideoNewBindingImpl;
import com.branenor.jieshou.databinding.ItemRecommendVideoTypeBindingImpl;
import com.branenor.jieshou.databinding.ItemSerachVideoBindingImpl;
import com.branenor.jieshou.databinding.ItemSerachkeyBindingImpl;
import com.branenor.jieshou.databinding.ItemShortVideoCollectBindingImpl;
import com.branenor.jieshou.databinding.ItemShortVideoHistoryBindingImpl;
import com.branenor.jieshou.databinding.ItemStartVideoTypeBindingImpl;
import com.branenor.jieshou.databinding.ItemToolBindingImpl;
import com.branenor.jieshou.databinding.ItemTopicBindingImpl;
import com.branenor.jieshou.databinding.ItemTopicVideoBindingImpl;
import com.branenor.jieshou.databinding.ItemVideoCollectBindingImpl;
import com.branenor.jieshou.databinding.ItemVideoDetailLableBindingImpl;
import com.branenor.jieshou.databinding.ItemVideoHistoryBindingImpl;
import com.branenor.jieshou.databinding.ItemVideoListBindingImpl;
import com.branenor.jieshou.databinding.ItemViewpagerBindingImpl;
import com.branenor.jieshou.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * As a DataBinderMapper it is asked for a binding by layout id, and for layout ids by tag string.
 * It answers null or 0 when a layout or tag is not in its tables. Instances have no fields of
 * their own, and every lookup reads the same static final tables, so any two instances give
 * identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats any value not above 0 as not one of these layouts. The numbers
   * run from 1 to 102 without gaps or repeats. The numeric value, not the order of declaration,
   * decides which switch method and which case handle a layout.
   */
  private static final int LAYOUT_ACTIVITYCHOOSERESOURCES = 1;

  /**
   * Number 2, block (2 - 1) / 50 = 0, so it is handled by internalGetViewDataBinding0 like every
   * number up to 50.
   */
  private static final int LAYOUT_ACTIVITYDETAILEXOSUBTITLEPLAYER = 2;

  private static final int LAYOUT_ACTIVITYEDITINFO = 3;

  private static final int LAYOUT_ACTIVITYEDITNAME = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYSETTINGS = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYTABBAR = 9;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 10;

  /**
   * A layout's constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its tag string in the switch and its
   * InnerLayoutIdLookup key all have to name the same layout. Renaming the layout resource means
   * changing the R.layout reference, both tag strings and the BindingImpl class together; renaming
   * only this constant is harmless because it is used just inside this class.
   */
  private static final int LAYOUT_ACVITITYBINDMOBILE = 11;

  private static final int LAYOUT_ACVITITYFORGOTPWD = 12;

  private static final int LAYOUT_ACVITITYREGISTER = 13;

  private static final int LAYOUT_ACVITITYRESETPWD = 14;

  private static final int LAYOUT_DIALOGBINDMOBILE = 15;

  private static final int LAYOUT_DIALOGDESTORYACCOUNT = 16;

  private static final int LAYOUT_DIALOGPOLICYAGREEMENT = 17;

  private static final int LAYOUT_DIALOGSHORTVIDEOCOMMENT = 18;

  private static final int LAYOUT_DIALOGSOUNDSELECT = 19;

  /**
   * Fragment layouts take numbers 20 to 62, so they straddle the boundary between the first two
   * switch methods.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 20;

  private static final int LAYOUT_FRAGMENTACTORHOME = 21;

  private static final int LAYOUT_FRAGMENTAPPCENTER = 22;

  private static final int LAYOUT_FRAGMENTATTENTION = 23;

  private static final int LAYOUT_FRAGMENTBASEPAGER = 24;

  private static final int LAYOUT_FRAGMENTCOLLECT = 25;

  private static final int LAYOUT_FRAGMENTCOOPERATION = 26;

  private static final int LAYOUT_FRAGMENTDETAIL = 27;

  private static final int LAYOUT_FRAGMENTFANS = 28;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 29;

  private static final int LAYOUT_FRAGMENTFORM = 30;

  private static final int LAYOUT_FRAGMENTGAMESOFTWARE = 31;

  private static final int LAYOUT_FRAGMENTGRAPHICEXPLANATION = 32;

  private static final int LAYOUT_FRAGMENTHISTORY = 33;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 34;

  private static final int LAYOUT_FRAGMENTMAINACTOR = 35;

  private static final int LAYOUT_FRAGMENTMAINEXPLANATION = 36;

  private static final int LAYOUT_FRAGMENTMAINFICTION = 37;

  private static final int LAYOUT_FRAGMENTMAINHOME = 38;

  private static final int LAYOUT_FRAGMENTMAINLIVE = 39;

  private static final int LAYOUT_FRAGMENTMAINMINE = 40;

  private static final int LAYOUT_FRAGMENTMAINPHOTO = 41;

  private static final int LAYOUT_FRAGMENTMAINRECOMMEND = 42;

  private static final int LAYOUT_FRAGMENTMAINSTART = 43;

  private static final int LAYOUT_FRAGMENTMOVIELIVE = 44;

  private static final int LAYOUT_FRAGMENTMULTIRV = 45;

  private static final int LAYOUT_FRAGMENTNETWORK = 46;

  private static final int LAYOUT_FRAGMENTNEWRELEASE = 47;

  private static final int LAYOUT_FRAGMENTRAKINGLIST = 48;

  private static final int LAYOUT_FRAGMENTRELEASEVIDEO = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0: (50 - 1) / 50 = 0 in integer
   * division, while 50 / 50 would have given 1.
   */
  private static final int LAYOUT_FRAGMENTSERACHVIDEO = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 = 1. If a constant is moved across the 50/51
   * line, its case must move to the other switch method too, or getDataBinder returns null for
   * that layout.
   */
  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 51;

  private static final int LAYOUT_FRAGMENTSHORTVIDEOCOLLECT = 52;

  private static final int LAYOUT_FRAGMENTSHORTVIDEOHISTORY = 53;

  /**
   * The four tab bar fragments take 54 to 57. Their resource names end in a digit, so their tags
   * read like 'layout/fragment_tab_bar_1_0', with the layout's own digit before the fixed _0
   * ending.
   */
  private static final int LAYOUT_FRAGMENTTABBAR1 = 54;

  private static final int LAYOUT_FRAGMENTTABBAR2 = 55;

  private static final int LAYOUT_FRAGMENTTABBAR3 = 56;

  private static final int LAYOUT_FRAGMENTTABBAR4 = 57;

  private static final int LAYOUT_FRAGMENTTOOL = 58;

  private static final int LAYOUT_FRAGMENTVIDEOCOLLECT = 59;

  private static final int LAYOUT_FRAGMENTVIDEOHISTORY = 60;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 61;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 62;

  /**
   * Item layouts start at 63 and run to 101. Numbers 63 to 100 are handled by
   * internalGetViewDataBinding1, and 101 by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMACTOR = 63;

  private static final int LAYOUT_ITEMACTORHOME = 64;

  private static final int LAYOUT_ITEMACTORHOMELABLE = 65;

  /**
   * Declared before LAYOUT_ITEMACTORVIDEO but numbered after it (67 against 66). The lookup table
   * and the switch cases use only the values, so this declaration order changes nothing, and both
   * stay in block (66 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMACTORSVIDEO = 67;

  /**
   * Number 66 belongs to item_actor_video, while 67 above belongs to item_actors_video. The two
   * names differ by one letter, so keep each layout's constant, tag and binding class paired when
   * editing either.
   */
  private static final int LAYOUT_ITEMACTORVIDEO = 66;

  private static final int LAYOUT_ITEMAPPCENTER = 68;

  private static final int LAYOUT_ITEMATTENTION = 69;

  private static final int LAYOUT_ITEMEXPLANATION = 70;

  private static final int LAYOUT_ITEMEXPLANATIONLABLE = 71;

  private static final int LAYOUT_ITEMFANS = 72;

  private static final int LAYOUT_ITEMGAMESOFTWARE = 73;

  private static final int LAYOUT_ITEMGRAPHICDETAILLABLE = 74;

  private static final int LAYOUT_ITEMHOMEPAGE = 75;

  private static final int LAYOUT_ITEMMOVIELIVE = 76;

  private static final int LAYOUT_ITEMMULTIHEAD = 77;

  private static final int LAYOUT_ITEMMULTIRVLEFT = 78;

  private static final int LAYOUT_ITEMMULTIRVRIGHT = 79;

  private static final int LAYOUT_ITEMNETWORK = 80;

  private static final int LAYOUT_ITEMNEWRELEASE = 81;

  private static final int LAYOUT_ITEMRAKINGLIST = 82;

  private static final int LAYOUT_ITEMRANDVIDEO = 83;

  private static final int LAYOUT_ITEMRECOMMENDACTORS = 84;

  private static final int LAYOUT_ITEMRECOMMENDVIDEO = 85;

  private static final int LAYOUT_ITEMRECOMMENDVIDEOCHILETYPE = 86;

  private static final int LAYOUT_ITEMRECOMMENDVIDEONEW = 87;

  private static final int LAYOUT_ITEMRECOMMENDVIDEOTYPE = 88;

  /**
   * Numbered 90 though declared before the 89 below. As with the actor video pair, only the values
   * matter, so item_serach_video is case 89 and item_serachkey is case 90 in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMSERACHKEY = 90;

  /**
   * Number 89, block (89 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMSERACHVIDEO = 89;

  private static final int LAYOUT_ITEMSHORTVIDEOCOLLECT = 91;

  private static final int LAYOUT_ITEMSHORTVIDEOHISTORY = 92;

  private static final int LAYOUT_ITEMSTARTVIDEOTYPE = 93;

  private static final int LAYOUT_ITEMTOOL = 94;

  private static final int LAYOUT_ITEMTOPIC = 95;

  private static final int LAYOUT_ITEMTOPICVIDEO = 96;

  private static final int LAYOUT_ITEMVIDEOCOLLECT = 97;

  private static final int LAYOUT_ITEMVIDEODETAILLABLE = 98;

  private static final int LAYOUT_ITEMVIDEOHISTORY = 99;

  /**
   * Number 100 is the last of the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMVIDEOLIST = 100;

  /**
   * Number 101 opens the third block: (101 - 1) / 50 = 2, so internalGetViewDataBinding2 builds
   * this binding.
   */
  private static final int LAYOUT_ITEMVIEWPAGER = 101;

  /**
   * Highest internal number. It equals the 102 entries in both lookup tables and their initial
   * capacities. A layout numbered 151 or above would give (151 - 1) / 50 = 3, a block for which
   * getDataBinder has no case.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 102;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. A key never put here
   * reads back as 0 through get, which getDataBinder relies on. The capacity of 102 only presizes
   * the arrays. SparseIntArray keeps its keys sorted and finds them by binary search, so int keys
   * are looked up without boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(102);

  static {
    // The static block runs once when the class is initialized, before any of its methods can run,
    // so getDataBinder never sees a partly filled table. Each put uses a different R.layout id;
    // putting the same id twice would keep only the last internal number given.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_resources, LAYOUT_ACTIVITYCHOOSERESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_exo_subtitle_player, LAYOUT_ACTIVITYDETAILEXOSUBTITLEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_name, LAYOUT_ACTIVITYEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_bar, LAYOUT_ACTIVITYTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // Dialog and account layouts, numbers 11 to 19, all fall in block 0 and are built by
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acvitity_bind_mobile, LAYOUT_ACVITITYBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acvitity_forgot_pwd, LAYOUT_ACVITITYFORGOTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acvitity_register, LAYOUT_ACVITITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acvitity_reset_pwd, LAYOUT_ACVITITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_mobile, LAYOUT_DIALOGBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_destory_account, LAYOUT_DIALOGDESTORYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy_agreement, LAYOUT_DIALOGPOLICYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_short_video_comment, LAYOUT_DIALOGSHORTVIDEOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sound_select, LAYOUT_DIALOGSOUNDSELECT);
    // fragment_about gets 20, so a call with R.layout.fragment_about computes (20 - 1) / 50 = 0
    // and reaches the fragment_about case in the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_actor_home, LAYOUT_FRAGMENTACTORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_center, LAYOUT_FRAGMENTAPPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention, LAYOUT_FRAGMENTATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cooperation, LAYOUT_FRAGMENTCOOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans, LAYOUT_FRAGMENTFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form, LAYOUT_FRAGMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_software, LAYOUT_FRAGMENTGAMESOFTWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_graphic_explanation, LAYOUT_FRAGMENTGRAPHICEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_actor, LAYOUT_FRAGMENTMAINACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_explanation, LAYOUT_FRAGMENTMAINEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_fiction, LAYOUT_FRAGMENTMAINFICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_live, LAYOUT_FRAGMENTMAINLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_mine, LAYOUT_FRAGMENTMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_photo, LAYOUT_FRAGMENTMAINPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_recommend, LAYOUT_FRAGMENTMAINRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_start, LAYOUT_FRAGMENTMAINSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_live, LAYOUT_FRAGMENTMOVIELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_rv, LAYOUT_FRAGMENTMULTIRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network, LAYOUT_FRAGMENTNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_release, LAYOUT_FRAGMENTNEWRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_raking_list, LAYOUT_FRAGMENTRAKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_release_video, LAYOUT_FRAGMENTRELEASEVIDEO);
    // fragment_serach_video gets 50, the boundary value. It is the last put handled by the first
    // switch method, and the next line's 51 belongs to the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_serach_video, LAYOUT_FRAGMENTSERACHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video, LAYOUT_FRAGMENTSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video_collect, LAYOUT_FRAGMENTSHORTVIDEOCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video_history, LAYOUT_FRAGMENTSHORTVIDEOHISTORY);
    // Tab bar layouts 1 to 4 get 54 to 57, one number each in declaration order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_1, LAYOUT_FRAGMENTTABBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_2, LAYOUT_FRAGMENTTABBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_3, LAYOUT_FRAGMENTTABBAR3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_4, LAYOUT_FRAGMENTTABBAR4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_collect, LAYOUT_FRAGMENTVIDEOCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_history, LAYOUT_FRAGMENTVIDEOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    // item_actor gets 63, the first item layout, handled in block (63 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actor, LAYOUT_ITEMACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actor_home, LAYOUT_ITEMACTORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actor_home_lable, LAYOUT_ITEMACTORHOMELABLE);
    // item_actor_video maps to 66 and the next line's item_actors_video to 67. Each is matched
    // with its own constant here, whatever order the constants were declared in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actor_video, LAYOUT_ITEMACTORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actors_video, LAYOUT_ITEMACTORSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_center, LAYOUT_ITEMAPPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention, LAYOUT_ITEMATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explanation, LAYOUT_ITEMEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explanation_lable, LAYOUT_ITEMEXPLANATIONLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans, LAYOUT_ITEMFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_software, LAYOUT_ITEMGAMESOFTWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_graphic_detail_lable, LAYOUT_ITEMGRAPHICDETAILLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page, LAYOUT_ITEMHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_live, LAYOUT_ITEMMOVIELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_head, LAYOUT_ITEMMULTIHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_left, LAYOUT_ITEMMULTIRVLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_right, LAYOUT_ITEMMULTIRVRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network, LAYOUT_ITEMNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_release, LAYOUT_ITEMNEWRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_raking_list, LAYOUT_ITEMRAKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rand_video, LAYOUT_ITEMRANDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_actors, LAYOUT_ITEMRECOMMENDACTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_video, LAYOUT_ITEMRECOMMENDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_video_chile_type, LAYOUT_ITEMRECOMMENDVIDEOCHILETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_video_new, LAYOUT_ITEMRECOMMENDVIDEONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_video_type, LAYOUT_ITEMRECOMMENDVIDEOTYPE);
    // item_serach_video maps to 89 and item_serachkey on the next line to 90, matching the
    // constants' values rather than their declaration order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serach_video, LAYOUT_ITEMSERACHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serachkey, LAYOUT_ITEMSERACHKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_video_collect, LAYOUT_ITEMSHORTVIDEOCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_video_history, LAYOUT_ITEMSHORTVIDEOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_start_video_type, LAYOUT_ITEMSTARTVIDEOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool, LAYOUT_ITEMTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_video, LAYOUT_ITEMTOPICVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_collect, LAYOUT_ITEMVIDEOCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_detail_lable, LAYOUT_ITEMVIDEODETAILLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_history, LAYOUT_ITEMVIDEOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_list, LAYOUT_ITEMVIDEOLIST);
    // item_viewpager gets 101, the first value that reaches internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewpager, LAYOUT_ITEMVIEWPAGER);
    // Last entry, giving layout_toolbar the number 102. A new layout needs a new constant, an
    // entry here, a case in the switch method for its block and a key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the root view's tag with
   * the expected 'layout/<name>_0' string and passes the component and view to the matching
   * BindingImpl constructor. Any other tag throws IllegalArgumentException naming the layout and
   * the tag received. A number outside 1 to 50 matches no case and returns null, which
   * getDataBinder passes on. The tag is assumed non-null because getDataBinder already rejected
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ends in a return or a throw, so no case falls through into the next one.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCHOOSERESOURCES: {
        // Putting the string literal first means a tag of any type can be compared without a cast:
        // a String with different text, or an Integer or other object, simply fails the test and
        // reaches the throw below.
        if ("layout/activity_choose_resources_0".equals(tag)) {
          // The view handed on is the root view whose tag was just checked, and the component is
          // whatever the caller passed to getDataBinder, forwarded unchanged.
          return new ActivityChooseResourcesBindingImpl(component, view);
        }
        // Reaching here means the layout id matched but the tag did not. For example, a view
        // tagged 'layout/activity_main_0' passed with R.layout.activity_choose_resources ends
        // here, and the message includes the tag text through string concatenation.
        throw new IllegalArgumentException("The tag for activity_choose_resources is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILEXOSUBTITLEPLAYER: {
        if ("layout/activity_detail_exo_subtitle_player_0".equals(tag)) {
          return new ActivityDetailExoSubtitlePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_exo_subtitle_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITINFO: {
        if ("layout/activity_edit_info_0".equals(tag)) {
          return new ActivityEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITNAME: {
        if ("layout/activity_edit_name_0".equals(tag)) {
          return new ActivityEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Number 6: getDataBinder computes (6 - 1) / 50 = 0 for R.layout.activity_main and lands
      // here. The root view must carry exactly 'layout/activity_main_0', because even a tag that
      // differs only in letter case fails equals.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABBAR: {
        if ("layout/activity_tab_bar_0".equals(tag)) {
          return new ActivityTabBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Number 11. This case, its tag string and AcvitityBindMobileBindingImpl all use the same
      // acvitity_bind_mobile name, and a change to one of them must be made to all three.
      case  LAYOUT_ACVITITYBINDMOBILE: {
        if ("layout/acvitity_bind_mobile_0".equals(tag)) {
          return new AcvitityBindMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for acvitity_bind_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACVITITYFORGOTPWD: {
        if ("layout/acvitity_forgot_pwd_0".equals(tag)) {
          return new AcvitityForgotPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for acvitity_forgot_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACVITITYREGISTER: {
        if ("layout/acvitity_register_0".equals(tag)) {
          return new AcvitityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for acvitity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACVITITYRESETPWD: {
        if ("layout/acvitity_reset_pwd_0".equals(tag)) {
          return new AcvitityResetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for acvitity_reset_pwd is invalid. Received: " + tag);
      }
      // Number 15 is the first dialog layout. As in every case, the only check before construction
      // is the tag, so a view from a different layout that carried this tag would still be bound
      // as dialog_bind_mobile.
      case  LAYOUT_DIALOGBINDMOBILE: {
        if ("layout/dialog_bind_mobile_0".equals(tag)) {
          return new DialogBindMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDESTORYACCOUNT: {
        if ("layout/dialog_destory_account_0".equals(tag)) {
          return new DialogDestoryAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_destory_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOLICYAGREEMENT: {
        if ("layout/dialog_policy_agreement_0".equals(tag)) {
          return new DialogPolicyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_policy_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHORTVIDEOCOMMENT: {
        if ("layout/dialog_short_video_comment_0".equals(tag)) {
          return new DialogShortVideoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_video_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSOUNDSELECT: {
        if ("layout/dialog_sound_select_0".equals(tag)) {
          return new DialogSoundSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sound_select is invalid. Received: " + tag);
      }
      // Number 20: (20 - 1) / 50 = 0. This is the first fragment case in this block; the fragments
      // from 51 onward are in internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTORHOME: {
        if ("layout/fragment_actor_home_0".equals(tag)) {
          return new FragmentActorHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actor_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPCENTER: {
        if ("layout/fragment_app_center_0".equals(tag)) {
          return new FragmentAppCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENTION: {
        if ("layout/fragment_attention_0".equals(tag)) {
          return new FragmentAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEPAGER: {
        if ("layout/fragment_base_pager_0".equals(tag)) {
          return new FragmentBasePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOOPERATION: {
        if ("layout/fragment_cooperation_0".equals(tag)) {
          return new FragmentCooperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cooperation is invalid. Received: " + tag);
      }
      // Number 27, reached for R.layout.fragment_detail. Its tag string and the
      // InnerLayoutIdLookup key for fragment_detail are the same text, so getLayoutId on this tag
      // returns the id that leads back to this case.
      case  LAYOUT_FRAGMENTDETAIL: {
        if ("layout/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFANS: {
        if ("layout/fragment_fans_0".equals(tag)) {
          return new FragmentFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORM: {
        if ("layout/fragment_form_0".equals(tag)) {
          return new FragmentFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMESOFTWARE: {
        if ("layout/fragment_game_software_0".equals(tag)) {
          return new FragmentGameSoftwareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_software is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRAPHICEXPLANATION: {
        if ("layout/fragment_graphic_explanation_0".equals(tag)) {
          return new FragmentGraphicExplanationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_graphic_explanation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new FragmentHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      // Number 35 is the first of the fragment_main_ group, 35 to 43, all of which stay in block
      // 0.
      case  LAYOUT_FRAGMENTMAINACTOR: {
        if ("layout/fragment_main_actor_0".equals(tag)) {
          return new FragmentMainActorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_actor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINEXPLANATION: {
        if ("layout/fragment_main_explanation_0".equals(tag)) {
          return new FragmentMainExplanationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_explanation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINFICTION: {
        if ("layout/fragment_main_fiction_0".equals(tag)) {
          return new FragmentMainFictionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_fiction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHOME: {
        if ("layout/fragment_main_home_0".equals(tag)) {
          return new FragmentMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINLIVE: {
        if ("layout/fragment_main_live_0".equals(tag)) {
          return new FragmentMainLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMINE: {
        if ("layout/fragment_main_mine_0".equals(tag)) {
          return new FragmentMainMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINPHOTO: {
        if ("layout/fragment_main_photo_0".equals(tag)) {
          return new FragmentMainPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_photo is invalid. Received: " + tag);
      }
      // Number 42 falls in block (42 - 1) / 50 = 0, like every fragment_main_ layout.
      case  LAYOUT_FRAGMENTMAINRECOMMEND: {
        if ("layout/fragment_main_recommend_0".equals(tag)) {
          return new FragmentMainRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINSTART: {
        if ("layout/fragment_main_start_0".equals(tag)) {
          return new FragmentMainStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVIELIVE: {
        if ("layout/fragment_movie_live_0".equals(tag)) {
          return new FragmentMovieLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movie_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIRV: {
        if ("layout/fragment_multi_rv_0".equals(tag)) {
          return new FragmentMultiRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNETWORK: {
        if ("layout/fragment_network_0".equals(tag)) {
          return new FragmentNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_network is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWRELEASE: {
        if ("layout/fragment_new_release_0".equals(tag)) {
          return new FragmentNewReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_release is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAKINGLIST: {
        if ("layout/fragment_raking_list_0".equals(tag)) {
          return new FragmentRakingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_raking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELEASEVIDEO: {
        if ("layout/fragment_release_video_0".equals(tag)) {
          return new FragmentReleaseVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_release_video is invalid. Received: " + tag);
      }
      // Number 50, the last case here. The next layout in the table, fragment_short_video at 51,
      // is handled by internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTSERACHVIDEO: {
        if ("layout/fragment_serach_video_0".equals(tag)) {
          return new FragmentSerachVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_serach_video is invalid. Received: " + tag);
      }
    }
    // Reached for any number that has no case here. getDataBinder only calls this method with 1 to
    // 50, all of which have cases, so in practice it returns null only when called with some other
    // number.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 100, using the same tag check and exception as
   * internalGetViewDataBinding0. Numbers outside that range match no case and return null. The
   * caller has already rejected a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51: (51 - 1) / 50 = 1, the first value routed to this method.
      case  LAYOUT_FRAGMENTSHORTVIDEO: {
        // The tag must equal 'layout/fragment_short_video_0' exactly. The tag of
        // fragment_short_video_collect starts with the same text but is a different string, so
        // neither layout's tag passes the other's check.
        if ("layout/fragment_short_video_0".equals(tag)) {
          return new FragmentShortVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTVIDEOCOLLECT: {
        if ("layout/fragment_short_video_collect_0".equals(tag)) {
          return new FragmentShortVideoCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTVIDEOHISTORY: {
        if ("layout/fragment_short_video_history_0".equals(tag)) {
          return new FragmentShortVideoHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_history is invalid. Received: " + tag);
      }
      // Number 54. The tag contains the layout's own digit followed by the fixed _0 ending, so
      // fragment_tab_bar_1 is checked against 'layout/fragment_tab_bar_1_0'.
      case  LAYOUT_FRAGMENTTABBAR1: {
        if ("layout/fragment_tab_bar_1_0".equals(tag)) {
          return new FragmentTabBar1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABBAR2: {
        if ("layout/fragment_tab_bar_2_0".equals(tag)) {
          return new FragmentTabBar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABBAR3: {
        if ("layout/fragment_tab_bar_3_0".equals(tag)) {
          return new FragmentTabBar3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABBAR4: {
        if ("layout/fragment_tab_bar_4_0".equals(tag)) {
          return new FragmentTabBar4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOL: {
        if ("layout/fragment_tool_0".equals(tag)) {
          return new FragmentToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCOLLECT: {
        if ("layout/fragment_video_collect_0".equals(tag)) {
          return new FragmentVideoCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOHISTORY: {
        if ("layout/fragment_video_history_0".equals(tag)) {
          return new FragmentVideoHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOLIST: {
        if ("layout/fragment_video_list_0".equals(tag)) {
          return new FragmentVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
      }
      // Number 62 is the last fragment case. Item layouts continue in this same method from 63.
      case  LAYOUT_FRAGMENTVIEWPAGER: {
        if ("layout/fragment_viewpager_0".equals(tag)) {
          return new FragmentViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
      }
      // Number 63: (63 - 1) / 50 = 1, the first item layout.
      case  LAYOUT_ITEMACTOR: {
        if ("layout/item_actor_0".equals(tag)) {
          return new ItemActorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTORHOME: {
        if ("layout/item_actor_home_0".equals(tag)) {
          return new ItemActorHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actor_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTORHOMELABLE: {
        if ("layout/item_actor_home_lable_0".equals(tag)) {
          return new ItemActorHomeLableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actor_home_lable is invalid. Received: " + tag);
      }
      // Number 66. The cases here are ordered by value, so item_actor_video comes before
      // item_actors_video even though its constant is declared after that one.
      case  LAYOUT_ITEMACTORVIDEO: {
        if ("layout/item_actor_video_0".equals(tag)) {
          return new ItemActorVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actor_video is invalid. Received: " + tag);
      }
      // Number 67, the neighbour of item_actor_video. Only the tag string tells the two apart, as
      // 'layout/item_actors_video_0' against 'layout/item_actor_video_0'.
      case  LAYOUT_ITEMACTORSVIDEO: {
        if ("layout/item_actors_video_0".equals(tag)) {
          return new ItemActorsVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actors_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPCENTER: {
        if ("layout/item_app_center_0".equals(tag)) {
          return new ItemAppCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENTION: {
        if ("layout/item_attention_0".equals(tag)) {
          return new ItemAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPLANATION: {
        if ("layout/item_explanation_0".equals(tag)) {
          return new ItemExplanationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explanation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPLANATIONLABLE: {
        if ("layout/item_explanation_lable_0".equals(tag)) {
          return new ItemExplanationLableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explanation_lable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFANS: {
        if ("layout/item_fans_0".equals(tag)) {
          return new ItemFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMESOFTWARE: {
        if ("layout/item_game_software_0".equals(tag)) {
          return new ItemGameSoftwareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_software is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRAPHICDETAILLABLE: {
        if ("layout/item_graphic_detail_lable_0".equals(tag)) {
          return new ItemGraphicDetailLableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_graphic_detail_lable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGE: {
        if ("layout/item_home_page_0".equals(tag)) {
          return new ItemHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIELIVE: {
        if ("layout/item_movie_live_0".equals(tag)) {
          return new ItemMovieLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_live is invalid. Received: " + tag);
      }
      // Numbers 77 to 79 cover item_multi_head and the left and right item_multi_rv layouts, each
      // with its own tag and binding class.
      case  LAYOUT_ITEMMULTIHEAD: {
        if ("layout/item_multi_head_0".equals(tag)) {
          return new ItemMultiHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIRVLEFT: {
        if ("layout/item_multi_rv_left_0".equals(tag)) {
          return new ItemMultiRvLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_rv_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIRVRIGHT: {
        if ("layout/item_multi_rv_right_0".equals(tag)) {
          return new ItemMultiRvRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_rv_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNETWORK: {
        if ("layout/item_network_0".equals(tag)) {
          return new ItemNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_network is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRELEASE: {
        if ("layout/item_new_release_0".equals(tag)) {
          return new ItemNewReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_release is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRAKINGLIST: {
        if ("layout/item_raking_list_0".equals(tag)) {
          return new ItemRakingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_raking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANDVIDEO: {
        if ("layout/item_rand_video_0".equals(tag)) {
          return new ItemRandVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rand_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDACTORS: {
        if ("layout/item_recommend_actors_0".equals(tag)) {
          return new ItemRecommendActorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_actors is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDVIDEO: {
        if ("layout/item_recommend_video_0".equals(tag)) {
          return new ItemRecommendVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDVIDEOCHILETYPE: {
        if ("layout/item_recommend_video_chile_type_0".equals(tag)) {
          return new ItemRecommendVideoChileTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_video_chile_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDVIDEONEW: {
        if ("layout/item_recommend_video_new_0".equals(tag)) {
          return new ItemRecommendVideoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_video_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDVIDEOTYPE: {
        if ("layout/item_recommend_video_type_0".equals(tag)) {
          return new ItemRecommendVideoTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_video_type is invalid. Received: " + tag);
      }
      // Number 89. The cases follow the values, so item_serach_video appears here before
      // item_serachkey at 90.
      case  LAYOUT_ITEMSERACHVIDEO: {
        if ("layout/item_serach_video_0".equals(tag)) {
          return new ItemSerachVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serach_video is invalid. Received: " + tag);
      }
      // Number 90. Its tag has no underscore between serach and key, and it is checked exactly as
      // spelled here.
      case  LAYOUT_ITEMSERACHKEY: {
        if ("layout/item_serachkey_0".equals(tag)) {
          return new ItemSerachkeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serachkey is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHORTVIDEOCOLLECT: {
        if ("layout/item_short_video_collect_0".equals(tag)) {
          return new ItemShortVideoCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_video_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHORTVIDEOHISTORY: {
        if ("layout/item_short_video_history_0".equals(tag)) {
          return new ItemShortVideoHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_video_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTARTVIDEOTYPE: {
        if ("layout/item_start_video_type_0".equals(tag)) {
          return new ItemStartVideoTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_start_video_type is invalid. Received: " + tag);
      }
      // Number 94, worked through: R.layout.item_tool gives 94 from the lookup, and (94 - 1) / 50
      // = 1 routes it to this method. With the tag 'layout/item_tool_0', this case returns
      // ItemToolBindingImpl.
      case  LAYOUT_ITEMTOOL: {
        if ("layout/item_tool_0".equals(tag)) {
          return new ItemToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICVIDEO: {
        if ("layout/item_topic_video_0".equals(tag)) {
          return new ItemTopicVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCOLLECT: {
        if ("layout/item_video_collect_0".equals(tag)) {
          return new ItemVideoCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEODETAILLABLE: {
        if ("layout/item_video_detail_lable_0".equals(tag)) {
          return new ItemVideoDetailLableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_detail_lable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOHISTORY: {
        if ("layout/item_video_history_0".equals(tag)) {
          return new ItemVideoHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_history is invalid. Received: " + tag);
      }
      // Number 100, the last case in this method: (100 - 1) / 50 = 1, while 101 moves on to
      // internalGetViewDataBinding2.
      case  LAYOUT_ITEMVIDEOLIST: {
        if ("layout/item_video_list_0".equals(tag)) {
          return new ItemVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
      }
    }
    // Reached for any number that has no case here. getDataBinder only sends 51 to 100, and each
    // of those has a case.
    return null;
  }

  /**
   * Builds the binding for internal numbers 101 and 102, the only two in the third block. Anything
   * else matches no case and returns null. It uses the same tag check and exception as the other
   * two switch methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 101: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMVIEWPAGER: {
        if ("layout/item_viewpager_0".equals(tag)) {
          return new ItemViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viewpager is invalid. Received: " + tag);
      }
      // Number 102: (102 - 1) / 50 = 2, since 101 / 50 is 2 in integer division.
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
    }
    // Reached for any number other than 101 or 102.
    return null;
  }

  /**
   * Entry point for single-root layouts. It looks up the internal number, insists on a non-null
   * root tag, and picks the switch method by block. It returns null for a layout id not in the
   * table. For a known id it either returns a binding or throws: RuntimeException for a missing
   * tag, IllegalArgumentException for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that is not in the table, for example a layout
    // without data binding or one from another module. That 0 fails the > 0 test, so the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known, so views of unknown layouts are never
      // inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag stops here with a RuntimeException, before any switch method runs. Those
        // methods compare against the tag without checking it for null.
        throw new RuntimeException("view must have a tag");
      }
      // Groups the numbers into blocks of 50: 1 to 50 give 0, 51 to 100 give 1, and 101 to 102
      // give 2. Subtracting 1 first keeps 50 in block 0 and 100 in block 1. For example, 50 gives
      // 49 / 50 = 0, whereas 50 / 50 would have given 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown. A block outside 0 to 2 would also end here, but
    // numbers 1 to 102 never produce one.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. For this module it returns null in every
   * case that does not throw: when the array is null or empty, when the layout id is unknown, and
   * when the layout is known and the first view has a tag. The only exception is a
   * RuntimeException when the layout is known and views[0] has a null tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early keeps views[0] from being read on a null or empty array, which would
    // otherwise throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same 0-for-missing rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read here; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, including known layouts whose first view
    // does have a tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. For example,
   * 'layout/item_tool_0' gives R.layout.item_tool, which INTERNAL_LAYOUT_ID_LOOKUP then turns into
   * 94. A null tag or any string not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returning before the map is touched means a null tag never forces InnerLayoutIdLookup to
      // be initialized.
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class, so its 102-entry
    // map is built on the first non-null call rather than when this class loads. Any string
    // missing from the map, such as one with a different ending than _0, gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key cannot throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable number: 0 gives '_all' and 7 gives 'viewModel'.
   * Numbers with no entry, such as 12 or any negative number, give null from SparseArray.get, and
   * that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys initializes that nested class, so its table is built
    // only once this method is first called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of four other modules: the androidx base adapters module and the three
   * library packages named below. Layouts and ids belonging to those modules are not in this
   * class's tables. Each call creates new instances, and the initial capacity of 4 matches the
   * four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-number-to-name table in a nested class, so it is built the first time
   * convertBrIdToString reads it. The Java language initializes a nested class on first use of its
   * static field, and class initialization happens once even with several threads. Numbers 0 to 11
   * are filled; the 13 passed to the constructor only presizes the array.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Number 0 holds '_all'. Numbers 1 to 11 hold names such as 'viewModel' at 7, and
      // convertBrIdToString returns whichever name sits at the number it is given. The numbers
      // here therefore need to stay the same as the variable ids that callers pass in.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "adapterSerachkey");
      sKeys.put(3, "videoActirsAdapter");
      sKeys.put(4, "adapter");
      sKeys.put(5, "topicAdapter");
      sKeys.put(6, "lableAdapter");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "videoTypeAdapter");
      sKeys.put(9, "videoTypeChildAdapter");
      sKeys.put(10, "videoReleaseAdapter");
      // Last entry, number 11. Any number above it has no name and reads as null.
      sKeys.put(11, "actorVideoAdapter");
    }
  }

  /**
   * The reverse of the tag checks in the three switch methods. It maps each tag string to its
   * R.layout id, written with the fully qualified R class. Like InnerBrLookup, it is built on
   * first access, here from getLayoutId. The 102 passed to the constructor is only the map's
   * initial capacity.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(102);

    static {
      // Each key is the same text the matching case compares the tag against. Each value is the
      // same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key. So a tag taken from a
      // bound view, passed through getLayoutId and then getDataBinder, reaches the case whose tag
      // check passes.
      sKeys.put("layout/activity_choose_resources_0", com.branenor.jieshou.R.layout.activity_choose_resources);
      sKeys.put("layout/activity_detail_exo_subtitle_player_0", com.branenor.jieshou.R.layout.activity_detail_exo_subtitle_player);
      sKeys.put("layout/activity_edit_info_0", com.branenor.jieshou.R.layout.activity_edit_info);
      sKeys.put("layout/activity_edit_name_0", com.branenor.jieshou.R.layout.activity_edit_name);
      sKeys.put("layout/activity_login_0", com.branenor.jieshou.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.branenor.jieshou.R.layout.activity_main);
      sKeys.put("layout/activity_settings_0", com.branenor.jieshou.R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", com.branenor.jieshou.R.layout.activity_splash);
      sKeys.put("layout/activity_tab_bar_0", com.branenor.jieshou.R.layout.activity_tab_bar);
      sKeys.put("layout/activity_web_view_0", com.branenor.jieshou.R.layout.activity_web_view);
      sKeys.put("layout/acvitity_bind_mobile_0", com.branenor.jieshou.R.layout.acvitity_bind_mobile);
      sKeys.put("layout/acvitity_forgot_pwd_0", com.branenor.jieshou.R.layout.acvitity_forgot_pwd);
      sKeys.put("layout/acvitity_register_0", com.branenor.jieshou.R.layout.acvitity_register);
      sKeys.put("layout/acvitity_reset_pwd_0", com.branenor.jieshou.R.layout.acvitity_reset_pwd);
      sKeys.put("layout/dialog_bind_mobile_0", com.branenor.jieshou.R.layout.dialog_bind_mobile);
      sKeys.put("layout/dialog_destory_account_0", com.branenor.jieshou.R.layout.dialog_destory_account);
      sKeys.put("layout/dialog_policy_agreement_0", com.branenor.jieshou.R.layout.dialog_policy_agreement);
      sKeys.put("layout/dialog_short_video_comment_0", com.branenor.jieshou.R.layout.dialog_short_video_comment);
      sKeys.put("layout/dialog_sound_select_0", com.branenor.jieshou.R.layout.dialog_sound_select);
      sKeys.put("layout/fragment_about_0", com.branenor.jieshou.R.layout.fragment_about);
      sKeys.put("layout/fragment_actor_home_0", com.branenor.jieshou.R.layout.fragment_actor_home);
      sKeys.put("layout/fragment_app_center_0", com.branenor.jieshou.R.layout.fragment_app_center);
      sKeys.put("layout/fragment_attention_0", com.branenor.jieshou.R.layout.fragment_attention);
      sKeys.put("layout/fragment_base_pager_0", com.branenor.jieshou.R.layout.fragment_base_pager);
      sKeys.put("layout/fragment_collect_0", com.branenor.jieshou.R.layout.fragment_collect);
      sKeys.put("layout/fragment_cooperation_0", com.branenor.jieshou.R.layout.fragment_cooperation);
      sKeys.put("layout/fragment_detail_0", com.branenor.jieshou.R.layout.fragment_detail);
      sKeys.put("layout/fragment_fans_0", com.branenor.jieshou.R.layout.fragment_fans);
      sKeys.put("layout/fragment_feedback_0", com.branenor.jieshou.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_form_0", com.branenor.jieshou.R.layout.fragment_form);
      sKeys.put("layout/fragment_game_software_0", com.branenor.jieshou.R.layout.fragment_game_software);
      sKeys.put("layout/fragment_graphic_explanation_0", com.branenor.jieshou.R.layout.fragment_graphic_explanation);
      sKeys.put("layout/fragment_history_0", com.branenor.jieshou.R.layout.fragment_history);
      sKeys.put("layout/fragment_home_page_0", com.branenor.jieshou.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_main_actor_0", com.branenor.jieshou.R.layout.fragment_main_actor);
      sKeys.put("layout/fragment_main_explanation_0", com.branenor.jieshou.R.layout.fragment_main_explanation);
      sKeys.put("layout/fragment_main_fiction_0", com.branenor.jieshou.R.layout.fragment_main_fiction);
      sKeys.put("layout/fragment_main_home_0", com.branenor.jieshou.R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_live_0", com.branenor.jieshou.R.layout.fragment_main_live);
      sKeys.put("layout/fragment_main_mine_0", com.branenor.jieshou.R.layout.fragment_main_mine);
      sKeys.put("layout/fragment_main_photo_0", com.branenor.jieshou.R.layout.fragment_main_photo);
      sKeys.put("layout/fragment_main_recommend_0", com.branenor.jieshou.R.layout.fragment_main_recommend);
      sKeys.put("layout/fragment_main_start_0", com.branenor.jieshou.R.layout.fragment_main_start);
      sKeys.put("layout/fragment_movie_live_0", com.branenor.jieshou.R.layout.fragment_movie_live);
      sKeys.put("layout/fragment_multi_rv_0", com.branenor.jieshou.R.layout.fragment_multi_rv);
      sKeys.put("layout/fragment_network_0", com.branenor.jieshou.R.layout.fragment_network);
      sKeys.put("layout/fragment_new_release_0", com.branenor.jieshou.R.layout.fragment_new_release);
      sKeys.put("layout/fragment_raking_list_0", com.branenor.jieshou.R.layout.fragment_raking_list);
      sKeys.put("layout/fragment_release_video_0", com.branenor.jieshou.R.layout.fragment_release_video);
      sKeys.put("layout/fragment_serach_video_0", com.branenor.jieshou.R.layout.fragment_serach_video);
      sKeys.put("layout/fragment_short_video_0", com.branenor.jieshou.R.layout.fragment_short_video);
      sKeys.put("layout/fragment_short_video_collect_0", com.branenor.jieshou.R.layout.fragment_short_video_collect);
      sKeys.put("layout/fragment_short_video_history_0", com.branenor.jieshou.R.layout.fragment_short_video_history);
      // Tab bar tags keep the layout's own digit before the _0 ending, as they do in the switch
      // method, so 'layout/fragment_tab_bar_1_0' maps to R.layout.fragment_tab_bar_1.
      sKeys.put("layout/fragment_tab_bar_1_0", com.branenor.jieshou.R.layout.fragment_tab_bar_1);
      sKeys.put("layout/fragment_tab_bar_2_0", com.branenor.jieshou.R.layout.fragment_tab_bar_2);
      sKeys.put("layout/fragment_tab_bar_3_0", com.branenor.jieshou.R.layout.fragment_tab_bar_3);
      sKeys.put("layout/fragment_tab_bar_4_0", com.branenor.jieshou.R.layout.fragment_tab_bar_4);
      sKeys.put("layout/fragment_tool_0", com.branenor.jieshou.R.layout.fragment_tool);
      sKeys.put("layout/fragment_video_collect_0", com.branenor.jieshou.R.layout.fragment_video_collect);
      sKeys.put("layout/fragment_video_history_0", com.branenor.jieshou.R.layout.fragment_video_history);
      sKeys.put("layout/fragment_video_list_0", com.branenor.jieshou.R.layout.fragment_video_list);
      sKeys.put("layout/fragment_viewpager_0", com.branenor.jieshou.R.layout.fragment_viewpager);
      sKeys.put("layout/item_actor_0", com.branenor.jieshou.R.layout.item_actor);
      sKeys.put("layout/item_actor_home_0", com.branenor.jieshou.R.layout.item_actor_home);
      sKeys.put("layout/item_actor_home_lable_0", com.branenor.jieshou.R.layout.item_actor_home_lable);
      // The actor video pair is keyed by two strings that differ by one letter. Each string maps
      // to its own layout, so getLayoutId never confuses them.
      sKeys.put("layout/item_actor_video_0", com.branenor.jieshou.R.layout.item_actor_video);
      sKeys.put("layout/item_actors_video_0", com.branenor.jieshou.R.layout.item_actors_video);
      sKeys.put("layout/item_app_center_0", com.branenor.jieshou.R.layout.item_app_center);
      sKeys.put("layout/item_attention_0", com.branenor.jieshou.R.layout.item_attention);
      sKeys.put("layout/item_explanation_0", com.branenor.jieshou.R.layout.item_explanation);
      sKeys.put("layout/item_explanation_lable_0", com.branenor.jieshou.R.layout.item_explanation_lable);
      sKeys.put("layout/item_fans_0", com.branenor.jieshou.R.layout.item_fans);
      sKeys.put("layout/item_game_software_0", com.branenor.jieshou.R.layout.item_game_software);
      sKeys.put("layout/item_graphic_detail_lable_0", com.branenor.jieshou.R.layout.item_graphic_detail_lable);
      sKeys.put("layout/item_home_page_0", com.branenor.jieshou.R.layout.item_home_page);
      sKeys.put("layout/item_movie_live_0", com.branenor.jieshou.R.layout.item_movie_live);
      sKeys.put("layout/item_multi_head_0", com.branenor.jieshou.R.layout.item_multi_head);
      sKeys.put("layout/item_multi_rv_left_0", com.branenor.jieshou.R.layout.item_multi_rv_left);
      sKeys.put("layout/item_multi_rv_right_0", com.branenor.jieshou.R.layout.item_multi_rv_right);
      sKeys.put("layout/item_network_0", com.branenor.jieshou.R.layout.item_network);
      sKeys.put("layout/item_new_release_0", com.branenor.jieshou.R.layout.item_new_release);
      sKeys.put("layout/item_raking_list_0", com.branenor.jieshou.R.layout.item_raking_list);
      sKeys.put("layout/item_rand_video_0", com.branenor.jieshou.R.layout.item_rand_video);
      sKeys.put("layout/item_recommend_actors_0", com.branenor.jieshou.R.layout.item_recommend_actors);
      sKeys.put("layout/item_recommend_video_0", com.branenor.jieshou.R.layout.item_recommend_video);
      sKeys.put("layout/item_recommend_video_chile_type_0", com.branenor.jieshou.R.layout.item_recommend_video_chile_type);
      sKeys.put("layout/item_recommend_video_new_0", com.branenor.jieshou.R.layout.item_recommend_video_new);
      sKeys.put("layout/item_recommend_video_type_0", com.branenor.jieshou.R.layout.item_recommend_video_type);
      sKeys.put("layout/item_serach_video_0", com.branenor.jieshou.R.layout.item_serach_video);
      // item_serachkey is keyed without an underscore before key, exactly as its tag is checked in
      // internalGetViewDataBinding1. A differently written tag would give 0.
      sKeys.put("layout/item_serachkey_0", com.branenor.jieshou.R.layout.item_serachkey);
      sKeys.put("layout/item_short_video_collect_0", com.branenor.jieshou.R.layout.item_short_video_collect);
      sKeys.put("layout/item_short_video_history_0", com.branenor.jieshou.R.layout.item_short_video_history);
      sKeys.put("layout/item_start_video_type_0", com.branenor.jieshou.R.layout.item_start_video_type);
      sKeys.put("layout/item_tool_0", com.branenor.jieshou.R.layout.item_tool);
      sKeys.put("layout/item_topic_0", com.branenor.jieshou.R.layout.item_topic);
      sKeys.put("layout/item_topic_video_0", com.branenor.jieshou.R.layout.item_topic_video);
      sKeys.put("layout/item_video_collect_0", com.branenor.jieshou.R.layout.item_video_collect);
      sKeys.put("layout/item_video_detail_lable_0", com.branenor.jieshou.R.layout.item_video_detail_lable);
      sKeys.put("layout/item_video_history_0", com.branenor.jieshou.R.layout.item_video_history);
      sKeys.put("layout/item_video_list_0", com.branenor.jieshou.R.layout.item_video_list);
      sKeys.put("layout/item_viewpager_0", com.branenor.jieshou.R.layout.item_viewpager);
      // Last of the 102 entries, matching the 102 puts in INTERNAL_LAYOUT_ID_LOOKUP. A new layout
      // needs its key added here as well as in that table.
      sKeys.put("layout/layout_toolbar_0", com.branenor.jieshou.R.layout.layout_toolbar);
    }
  }
}
