/*
 * Sorts home modules by their order value, lowest first, by reversing the arguments. If either
 * module has no order, the pair counts as equal.
 */
package com.brilerel.domain.comparator;

import com.brilerel.domain.comparator.base.BaseListComparator;
import com.brilerel.domain.entities.api.home.HomeModule;

public class HomeModulesListComparator extends BaseListComparator<HomeModule> {

    @Override
    public int compare(HomeModule homeModule, HomeModule t1) {

        if (homeModule.getOrder() == null || t1.getOrder() == null) return 0;

        return compare(t1.getOrder().intValue(), homeModule.getOrder().intValue());

    }

}
