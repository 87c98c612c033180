/*
 * RecyclerView row holder that acts as a presenter view. It shows toasts using the row's own
 * context and creates its presenter lazily through the subclass's createPresenter on first
 * request.
 */
package com.eldavex.scib.base.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

public abstract class BaseViewHolder<T extends BasePresenter> extends RecyclerView.ViewHolder implements PresenterView {
    private T presenter;

    /**
     * @param itemView Create a standard base RecyclerView.ViewHolder.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * @param message Toast message.
     */
    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * @return <p>Context of View .</p>
     */
    private Context getContext() {
        return this.itemView.getContext();
    }

    /**
     * @return <p>T extends BasePresenter .</p>
     */
    public T getPresenter() {
        // The presenter is created once and then cached. If a subclass returns null, every call
        // throws IllegalStateException instead of handing back null.
        if (presenter == null) {
            presenter = createPresenter();
        }

        if (presenter == null)
            throw new IllegalStateException("UnitTypePresenter can not be null!");

        return presenter;
    }

    protected abstract T createPresenter();
}
