// Stand-in for the maker's base library: the type every presenter has.
package com.viterbi.common.base;

public interface BasePresenter {
}
