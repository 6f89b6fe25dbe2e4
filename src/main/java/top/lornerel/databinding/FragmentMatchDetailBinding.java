/*
 * Binds the views of the fragment_match_detail layout to typed, non-null fields so callers can
 * reach them without repeated lookups. Either inflate method builds the view tree from that layout
 * and hands its root to bind. bind looks up each required child by id in a fixed order and passes
 * them all to the private constructor. If any lookup fails, bind throws instead of returning a
 * partial object, so every public field of a returned instance refers to a view found under the
 * same root. Instances hold no other state and nothing changes after construction.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import top.lornerel.R;
import top.lornerel.ui.match.widgets.CommentatorsView;
import top.lornerel.ui.utils.widgets.AppWebView;
import top.lornerel.ui.utils.widgets.CarouselAdsHost;
import top.lornerel.ui.utils.widgets.FrameAds;

/**
 * All fields are final and set once in the private constructor, which only bind calls, so the
 * static factory methods are the only way to get an instance.
 */
public final class FragmentMatchDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed through getRoot; it is the top of the bound
   * tree rather than one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btBet;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CommentatorsView commentators;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final FrameAds frameAds;

  @NonNull
  public final AppWebView frameChat;

  @NonNull
  public final LinearLayout frameChatLogin;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final CarouselAdsHost hostSwiper;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPIP;

  @NonNull
  public final ImageView ivTeamAway;

  @NonNull
  public final ImageView ivTeamHome;

  /**
   * Declared with the plain View type, as is topLayout, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final ViewPager2 matchPager;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout playerError;

  @NonNull
  public final FrameLayout playerParent;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvChannelDrop;

  @NonNull
  public final TextView tvCloseChat;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvLastEvent;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOpenChat;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTeamAway;

  @NonNull
  public final TextView tvTeamHome;

  @NonNull
  public final WebView webView;

  /**
   * Takes the root and every found child in the same order bind looks them up and stores each as
   * given; it does no checks of its own and relies on bind having rejected nulls.
   */
  private FragmentMatchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btBet,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CommentatorsView commentators,
      @NonNull CoordinatorLayout coordinator, @NonNull PlayerView exoPlayer,
      @NonNull FrameAds frameAds, @NonNull AppWebView frameChat,
      @NonNull LinearLayout frameChatLogin, @NonNull Guideline guideCenter,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull CarouselAdsHost hostSwiper, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull ImageView ivPIP, @NonNull ImageView ivTeamAway, @NonNull ImageView ivTeamHome,
      @NonNull View lineTop, @NonNull ViewPager2 matchPager, @NonNull NestedScrollView nestedScroll,
      @NonNull LinearLayout playerError, @NonNull FrameLayout playerParent,
      @NonNull TabLayout tabBar, @NonNull Toolbar toolbar, @NonNull FrameLayout topFrame,
      @NonNull View topLayout, @NonNull TextView tvChannelDrop, @NonNull TextView tvCloseChat,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvLastEvent, @NonNull TextView tvLogin,
      @NonNull TextView tvOpenChat, @NonNull TextView tvScore, @NonNull TextView tvTeamAway,
      @NonNull TextView tvTeamHome, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btBet = btBet;
    this.collapsingToolbar = collapsingToolbar;
    this.commentators = commentators;
    this.coordinator = coordinator;
    this.exoPlayer = exoPlayer;
    this.frameAds = frameAds;
    this.frameChat = frameChat;
    this.frameChatLogin = frameChatLogin;
    this.guideCenter = guideCenter;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.hostSwiper = hostSwiper;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivPIP = ivPIP;
    this.ivTeamAway = ivTeamAway;
    this.ivTeamHome = ivTeamHome;
    this.lineTop = lineTop;
    this.matchPager = matchPager;
    this.nestedScroll = nestedScroll;
    this.playerError = playerError;
    this.playerParent = playerParent;
    this.tabBar = tabBar;
    this.toolbar = toolbar;
    this.topFrame = topFrame;
    this.topLayout = topLayout;
    this.tvChannelDrop = tvChannelDrop;
    this.tvCloseChat = tvCloseChat;
    this.tvCurrentTime = tvCurrentTime;
    this.tvLastEvent = tvLastEvent;
    this.tvLogin = tvLogin;
    this.tvOpenChat = tvOpenChat;
    this.tvScore = tvScore;
    this.tvTeamAway = tvTeamAway;
    this.tvTeamHome = tvTeamHome;
    this.webView = webView;
  }

  /**
   * Declares ConstraintLayout rather than View as its return type, which the ViewBinding interface
   * method allows, and returns the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false); with no parent the root gets no layout parameters
   * from a container, and the caller must attach it itself.
   */
  @NonNull
  public static FragmentMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given, so the returned view
    // is the layout's own root and not the parent. The parent is only consulted so the inflater
    // can create layout parameters of the right type, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_match_detail, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly; with false it is only used for layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so with attachToParent true the root is already inside parent
    // when the lookups happen.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout; each of the 37 children
   * must exist below rootView or a NullPointerException is thrown.
   */
  @NonNull
  public static FragmentMatchDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump with break to the single error path after
    // it, while the success path leaves through the return at its end, so falling out of the block
    // always means a miss.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView and its generic result is cast on assignment, so
      // a view with this id but of another class fails here with ClassCastException rather than
      // being reported as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btBet;
      TextView btBet = ViewBindings.findChildViewById(rootView, id);
      if (btBet == null) {
        break missingId;
      }

      // The layout id uses an underscore, collapsing_toolbar, while the field is camel case; only
      // this line ties the two together.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.commentators;
      CommentatorsView commentators = ViewBindings.findChildViewById(rootView, id);
      if (commentators == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.exoPlayer;
      PlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.frameAds;
      FrameAds frameAds = ViewBindings.findChildViewById(rootView, id);
      if (frameAds == null) {
        break missingId;
      }

      id = R.id.frameChat;
      AppWebView frameChat = ViewBindings.findChildViewById(rootView, id);
      if (frameChat == null) {
        break missingId;
      }

      id = R.id.frameChatLogin;
      LinearLayout frameChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (frameChatLogin == null) {
        break missingId;
      }

      id = R.id.guideCenter;
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.hostSwiper;
      CarouselAdsHost hostSwiper = ViewBindings.findChildViewById(rootView, id);
      if (hostSwiper == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPIP;
      ImageView ivPIP = ViewBindings.findChildViewById(rootView, id);
      if (ivPIP == null) {
        break missingId;
      }

      id = R.id.ivTeamAway;
      ImageView ivTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamAway == null) {
        break missingId;
      }

      id = R.id.ivTeamHome;
      ImageView ivTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamHome == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.matchPager;
      ViewPager2 matchPager = ViewBindings.findChildViewById(rootView, id);
      if (matchPager == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.playerError;
      LinearLayout playerError = ViewBindings.findChildViewById(rootView, id);
      if (playerError == null) {
        break missingId;
      }

      id = R.id.playerParent;
      FrameLayout playerParent = ViewBindings.findChildViewById(rootView, id);
      if (playerParent == null) {
        break missingId;
      }

      id = R.id.tabBar;
      TabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topFrame;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvChannelDrop;
      TextView tvChannelDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDrop == null) {
        break missingId;
      }

      id = R.id.tvCloseChat;
      TextView tvCloseChat = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseChat == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvLastEvent;
      TextView tvLastEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEvent == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvOpenChat;
      TextView tvOpenChat = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenChat == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTeamAway;
      TextView tvTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAway == null) {
        break missingId;
      }

      id = R.id.tvTeamHome;
      TextView tvTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamHome == null) {
        break missingId;
      }

      // Last of the 37 lookups; reaching the return below means none of them came back null.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; it happens only after all lookups
      // succeed, so a tree missing a child reports that id even if its root has another type.
      return new FragmentMatchDetailBinding((ConstraintLayout) rootView, appBarLayout, btBet,
          collapsingToolbar, commentators, coordinator, exoPlayer, frameAds, frameChat,
          frameChatLogin, guideCenter, guideLeft, guideRight, hostSwiper, ivBack, ivMore, ivPIP,
          ivTeamAway, ivTeamHome, lineTop, matchPager, nestedScroll, playerError, playerParent,
          tabBar, toolbar, topFrame, topLayout, tvChannelDrop, tvCloseChat, tvCurrentTime,
          tvLastEvent, tvLogin, tvOpenChat, tvScore, tvTeamAway, tvTeamHome, webView);
    }
    // Reached only through a break, so id holds the first id that was not found; for example, if
    // appBarLayout and btBet are found but collapsing_toolbar is not, id is
    // R.id.collapsing_toolbar and getResourceName gives a name in package:type/entry form ending
    // in id/collapsing_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the first miss are never tried, so the message names only one view even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
