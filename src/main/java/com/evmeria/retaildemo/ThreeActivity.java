/*
 * Overrides only layoutId, so TwoActivity's onCreate, forward button and back-key handling apply
 * unchanged.
 */
package com.evmeria.retaildemo;

import com.evmeria.evaguaid.R;

/**
 * Demo screen of the third tab, laid out like TwoActivity with its own picture.
 */
public class ThreeActivity extends TwoActivity {

	@Override
	int layoutId() {
		return R.layout.activity_three;
	}
}
