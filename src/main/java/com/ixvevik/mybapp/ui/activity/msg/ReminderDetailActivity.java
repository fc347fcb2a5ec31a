/*
 * Declares an empty class with no fields, no methods and no supertype other than Object.
 */
package com.ixvevik.mybapp.ui.activity.msg;

public class ReminderDetailActivity {}
