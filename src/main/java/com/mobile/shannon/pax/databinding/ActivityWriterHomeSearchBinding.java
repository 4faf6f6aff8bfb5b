package com.mobile.shannon.pax.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mobile.shannon.pax.widget.PowerfulEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_writer_home_search (built by WriterHomeSearchInitializer).
 */
public final class ActivityWriterHomeSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** mBackBtn */
  @NonNull
  public final ImageView b;

  /** mCancelBtn */
  @NonNull
  public final QuickSandFontTextView c;

  /** mClearHistoryBtn */
  @NonNull
  public final ImageView d;

  /** mDocContainer */
  @NonNull
  public final LinearLayoutCompat e;

  /** mDocList */
  @NonNull
  public final RecyclerView f;

  /** mEmptyHintLayout */
  @NonNull
  public final LinearLayoutCompat g;

  /** mEmptyHintTv */
  @NonNull
  public final QuickSandFontTextView h;

  /** mFunctionContainer */
  @NonNull
  public final LinearLayoutCompat i;

  /** mFunctionList */
  @NonNull
  public final RecyclerView j;

  /** mHistoryContainer */
  @NonNull
  public final LinearLayoutCompat k;

  /** mHistoryList */
  @NonNull
  public final RecyclerView l;

  /** mSearchEt */
  @NonNull
  public final PowerfulEditText m;

  public ActivityWriterHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView b,
      @NonNull QuickSandFontTextView c, @NonNull ImageView d, @NonNull LinearLayoutCompat e,
      @NonNull RecyclerView f, @NonNull LinearLayoutCompat g, @NonNull QuickSandFontTextView h,
      @NonNull LinearLayoutCompat i, @NonNull RecyclerView j, @NonNull LinearLayoutCompat k,
      @NonNull RecyclerView l, @NonNull PowerfulEditText m) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
