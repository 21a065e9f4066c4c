// Stub: stands in for com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
// (com.lcodecore:tkrefreshlayout, not served here). A FrameLayout around one content view
// (a list): pulling down when the content is at its top opens the header and, past the header's
// height, refreshes; pulling up when the content is at its end opens the footer and, past the
// footer's height, loads more. The listener is told; finishRefreshing/finishLoadmore close again.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
  private final float headHeight;
  private final float maxHeadHeight;
  private final float bottomHeight;
  private final float maxBottomHeight;
  private final int touchSlop;
  private final FrameLayout headContainer;
  private final FrameLayout bottomContainer;
  private IHeaderView header;
  private IBottomView bottom;
  private RefreshListenerAdapter listener;
  private float downY;
  private int direction; // 1 pulling down, -1 pulling up, 0 neither
  private float offset;
  private boolean refreshing;
  private boolean loadingMore;

  public TwinklingRefreshLayout(Context context) {
    this(context, null);
  }

  public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    float density = getResources().getDisplayMetrics().density;
    // Fixed here; the library reads these heights from its tr_ layout attributes, which this stub
    // ignores.
    headHeight = 60 * density;
    maxHeadHeight = 120 * density;
    bottomHeight = 60 * density;
    maxBottomHeight = 120 * density;
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    headContainer = new FrameLayout(context);
    addView(headContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.TOP));
    bottomContainer = new FrameLayout(context);
    addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.BOTTOM));
  }

  public void setHeaderView(IHeaderView headerView) {
    header = headerView;
    headContainer.removeAllViews();
    headContainer.addView(headerView.getView(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
  }

  public void setBottomView(IBottomView bottomView) {
    bottom = bottomView;
    bottomContainer.removeAllViews();
    bottomContainer.addView(bottomView.getView(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
  }

  public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
    listener = refreshListener;
  }

  /** Closes the header once it has played its finish. */
  public void finishRefreshing() {
    if (!refreshing) {
      return;
    }
    header.onFinish(new OnAnimEndListener() {
      @Override
      public void onAnimEnd() {
        refreshing = false;
        setOffset(0);
        header.reset();
      }
    });
  }

  public void finishLoadmore() {
    if (!loadingMore) {
      return;
    }
    loadingMore = false;
    bottom.onFinish();
    setOffset(0);
    bottom.reset();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downY = ev.getY();
      direction = 0;
    } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && direction == 0) {
      direction = pullDirection(ev.getY() - downY);
    }
    return direction != 0 || super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = ev.getY();
        direction = 0;
        return !refreshing && !loadingMore && (header != null || bottom != null);
      case MotionEvent.ACTION_MOVE:
        if (direction == 0) {
          direction = pullDirection(ev.getY() - downY);
        }
        if (direction != 0) {
          pull(direction * (ev.getY() - downY) - touchSlop);
        }
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        release();
        return true;
      default:
        return super.onTouchEvent(ev);
    }
  }

  // Which pull a move of dy starts: down when the content is at its top, up when at its end.
  private int pullDirection(float dy) {
    if (refreshing || loadingMore || Math.abs(dy) <= touchSlop) {
      return 0;
    }
    View content = content();
    if (dy > 0 && header != null && (content == null || !content.canScrollVertically(-1))) {
      return 1;
    }
    if (dy < 0 && bottom != null && (content == null || !content.canScrollVertically(1))) {
      return -1;
    }
    return 0;
  }

  private void pull(float distance) {
    if (direction > 0) {
      float height = Math.max(0, Math.min(maxHeadHeight, distance / 2));
      setOffset(height);
      header.onPullingDown(height / headHeight, maxHeadHeight, headHeight);
    } else {
      float height = Math.max(0, Math.min(maxBottomHeight, distance / 2));
      setOffset(-height);
      bottom.onPullingUp(height / bottomHeight, maxBottomHeight, bottomHeight);
    }
  }

  private void release() {
    float height = Math.abs(offset);
    if (direction > 0) {
      if (height >= headHeight) {
        refreshing = true;
        setOffset(headHeight);
        header.onPullReleasing(1, maxHeadHeight, headHeight);
        header.startAnim(maxHeadHeight, headHeight);
        if (listener != null) {
          listener.onRefresh(this);
        }
      } else {
        setOffset(0);
        header.onPullReleasing(0, maxHeadHeight, headHeight);
      }
    } else if (direction < 0) {
      if (height >= bottomHeight) {
        loadingMore = true;
        setOffset(-bottomHeight);
        bottom.onPullReleasing(1, maxBottomHeight, bottomHeight);
        bottom.startAnim(maxBottomHeight, bottomHeight);
        if (listener != null) {
          listener.onLoadMore(this);
        }
      } else {
        setOffset(0);
        bottom.onPullReleasing(0, maxBottomHeight, bottomHeight);
      }
    }
    direction = 0;
  }

  // Moves the content by value (down when positive) and opens header or footer by as much.
  private void setOffset(float value) {
    offset = value;
    View content = content();
    if (content != null) {
      content.setTranslationY(value);
    }
    setHeight(headContainer, Math.max(0, value));
    setHeight(bottomContainer, Math.max(0, -value));
  }

  private static void setHeight(View view, float height) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = (int) height;
    view.setLayoutParams(params);
  }

  // The child given in the layout: the first one that is neither header nor footer.
  private View content() {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child != headContainer && child != bottomContainer) {
        return child;
      }
    }
    return null;
  }
}
