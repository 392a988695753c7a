/*
 * Lets owners release view bindings; InjectFragmentBase and InjectViewBase implement it with
 * ButterKnife.
 */
package com.lanlenex.client.ui.base;

/**View Injection解開*/
public interface IInjectionUnbinder
{
    void unbind();
}
