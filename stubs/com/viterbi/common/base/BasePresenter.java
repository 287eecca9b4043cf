package com.viterbi.common.base;

/** Stand-in for the maker's base library. */
public interface BasePresenter {
}
