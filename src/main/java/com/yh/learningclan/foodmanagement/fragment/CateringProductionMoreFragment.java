/*
 * Declares a Fragment subclass with no members, so it adds no view, state or behavior.
 */
package com.yh.learningclan.foodmanagement.fragment;

import androidx.fragment.app.Fragment;

public class CateringProductionMoreFragment extends Fragment {
}
