/*
 * Lets a list adapter show several row layouts by supplying their count, layouts and types.
 */
package com.evridex.component.adapter;

/**
 * 多个item类型的列表项显示的时候，
 * 实现该接口提供item的类型
 */
public interface LayoutProvider<T> {

    int getLayoutCount();

    int getLayout(int viewType);

    int getLayoutType(int position, T item);
}
