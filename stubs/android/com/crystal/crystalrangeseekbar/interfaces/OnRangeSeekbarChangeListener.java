// Stand-in for CrystalRangeSeekbar's listener (com.crystal:crystalrangeseekbar), a library that no
// registry serves here.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
