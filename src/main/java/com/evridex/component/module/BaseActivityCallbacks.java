/*
 * Public abstract base for the per-activity callbacks that LifecycleDispatcher looks up and
 * forwards events to.
 */
package com.evridex.component.module;

public abstract class BaseActivityCallbacks implements ActivityCallbacks {

}
