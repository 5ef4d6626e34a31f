/*
 * Declares the questions loader binding and keeps all five views it receives, exposing loadResults
 * and percentLoading under a second field name as well.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class QuestionsLoaderBinding extends ViewDataBinding {
  public final ConstraintLayout loadResults;
  /**
   * loaderContainer is the same ConstraintLayout as loadResults.
   */
  public final ConstraintLayout loaderContainer;

  public final AppCompatImageView loader;

  public final TextView percentLoading;
  /**
   * progressText is the same TextView as percentLoading, so text set through either field appears
   * on that one view.
   */
  public final TextView progressText;

  public final LinearLayoutCompat questionsIndicators;

  public final ViewPager2 testContainer;

  public QuestionsLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loadResults, AppCompatImageView loader, TextView percentLoading,
      LinearLayoutCompat questionsIndicators, ViewPager2 testContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadResults = loadResults;
    this.loaderContainer = loadResults;
    this.loader = loader;
    this.percentLoading = percentLoading;
    this.progressText = percentLoading;
    this.questionsIndicators = questionsIndicators;
    this.testContainer = testContainer;
  }
}
