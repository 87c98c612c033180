/*
 * Binds ProjectsFragment's views from a root view. The constructor finds each view by id, casts
 * it, stores it in the fragment's fields and sends clicks on the add button to onViewClicked.
 * unbind later clears those fields and the listener. Only one unbind is allowed per binding: the
 * first one nulls target, and a second one throws.
 */
package com.eldavex.scib.profile.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

    public class ProjectsFragment_ViewBinding implements Unbinder {
        private ProjectsFragment target;
        /**
         * Kept only so that unbind can detach the click listener set on it.
         */
        private View addButtonView;

        public ProjectsFragment_ViewBinding(ProjectsFragment target, View source) {
            this.target = target;
            // A missing id or a view of the wrong class throws, and the quoted text names the
            // field in the error message.
            target.searchContainer = Utils.findRequiredViewAsType(source, R.id.projects_search_container, "field 'searchContainer'", LinearLayout.class);
            View addBtnView = Utils.findRequiredView(source, R.id.projects_add_btn, "field 'addBtn' and method 'onViewClicked'");
            target.addBtn = Utils.castView(addBtnView, R.id.projects_add_btn, "field 'addBtn'", FrameLayout.class);
            addButtonView = addBtnView;
            // The debouncing listener drops a click that arrives while an earlier one is still
            // pending, so a fast double tap calls onViewClicked once.
            addBtnView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onViewClicked();
                }
            });
            target.search_ed = Utils.findRequiredViewAsType(source, R.id.projects_search, "field 'search_ed'", EditText.class);
            target.recyclerView = Utils.findRequiredViewAsType(source, R.id.projects_recycler, "field 'recyclerView'", RecyclerView.class);
            target.recyclerProgress = Utils.findRequiredViewAsType(source, R.id.projects_recycler_progress, "field 'recyclerProgress'", ProgressBar.class);
        }

        @Override
        public void unbind() {
            ProjectsFragment target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target = null;
            target.searchContainer = null;
            target.addBtn = null;
            target.search_ed = null;
            target.recyclerView = null;
            target.recyclerProgress = null;
            this.addButtonView.setOnClickListener(null);
            this.addButtonView = null;
        }
    }
