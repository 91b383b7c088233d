/*
 * Turns a Filters object passed in a Bundle into view state for a route filter screen, and keeps
 * that object's duration limits in step with the duration sliders. readArguments reads the bundle
 * and converts stored metres and seconds into slider units. It queues each view update as a
 * callback handed to whenViewReady. updateRangeLabels builds the duration labels and writes the
 * chosen limits back into the shared filter field, so readArguments must assign filter before
 * calling it.
 */
package app.filter.presenter;

import android.os.Bundle;

import java.io.Serializable;
import java.util.List;

import app.data.prefs.Settings;
import app.model.ActivityType;
import app.model.Difficulty;
import app.model.MarkerKind;
import app.model2.Filters;
import app.mvp.BasePresenter;
import app.units.AutoDistanceUnit;
import app.units.LengthUnit;
import app.units.TimeFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class FilterPresenter extends BasePresenter<FilterPresenterView, FilterScreenContract> implements FilterPresenterContract {
    /**
     * Current filter state, which starts empty. It is replaced by the Filters read from the
     * bundle, then edited in place by updateRangeLabels.
     */
    public Filters filter = new Filters();
    /**
     * Symbol of the distance unit in use; empty until readArguments runs.
     */
    public String distanceUnit = "";
    public final Settings settingsPreferences;

    public FilterPresenter(Settings settingsPreferences) {
        this.settingsPreferences = settingsPreferences;
    }

    @Override
    public void readArguments(final Bundle bundle) {
        whenViewReady(new Function1<FilterPresenterView, Unit>() {
            @Override
            public Unit invoke(FilterPresenterView filterPresenterView) {
                filterPresenterView.setFilterType(bundle.getBoolean("filter_type", false));
                return Unit.INSTANCE;
            }
        });
        // KM when the setting is AUTO_METRIC; any other setting gets MILES.
        this.distanceUnit = (this.settingsPreferences.getDistanceUnits() == AutoDistanceUnit.AUTO_METRIC ? LengthUnit.KM : LengthUnit.MILES).getSymbol();
        Serializable filtersAsSerializable = bundle.getSerializable("filter");
        if (filtersAsSerializable != null) {
            // Throws ClassCastException if the entry holds some other Serializable.
            Filters filters = (Filters) filtersAsSerializable;
            if (this.settingsPreferences.getDistanceUnits() == AutoDistanceUnit.AUTO_METRIC) {
                final float minDistance;
                final float maxDistance;
                // Whole kilometres from the stored metres
                Integer num = filters.minDistance;
                if (num != null) {
                    // Integer division drops the remainder before the float conversion, so 2500 m
                    // gives 2, not 2.5.
                    minDistance = num.intValue() / 1000;
                } else {
                    // In either unit an unset minimum puts the slider at 1 and an unset maximum at
                    // 51.
                    minDistance = 1.0f;
                }
                num = filters.maxDistance;
                if (num != null) {
                    maxDistance = num.intValue() / 1000;
                } else {
                    maxDistance = 51.0f;
                }
                whenViewReady(new Function1<FilterPresenterView, Unit>() {
                    @Override
                    public Unit invoke(FilterPresenterView filterPresenterView) {
                        filterPresenterView.setDistanceRange(minDistance, maxDistance);
                        return Unit.INSTANCE;
                    }
                });
            } else {
                final float minDistance2;
                final float maxDistance2;
                Integer num2 = filters.minDistance;
                if (num2 != null) {
                    // 1609.344 metres to the mile; 16094 m gives about 10.0.
                    minDistance2 = ((float) num2.intValue()) / 1609.344f;
                } else {
                    minDistance2 = 1.0f;
                }
                num2 = filters.maxDistance;
                if (num2 != null) {
                    maxDistance2 = ((float) num2.intValue()) / 1609.344f;
                } else {
                    maxDistance2 = 51.0f;
                }
                whenViewReady(new Function1<FilterPresenterView, Unit>() {
                    @Override
                    public Unit invoke(FilterPresenterView filterPresenterView) {
                        filterPresenterView.setDistanceRange(minDistance2, maxDistance2);
                        return Unit.INSTANCE;
                    }
                });
            }
            final float minDuration;
            final float maxDuration;
            // Durations are stored in seconds, the sliders work in minutes
            Integer num3 = filters.minDuration;
            if (num3 != null) {
                // Integer division happens before the cast, so 5430 s gives 90 minutes, not 90.5.
                minDuration = (float) (num3.intValue() / 60);
            } else {
                // Unset ends fall back to 15 and 375 minutes, the values updateRangeLabels treats
                // as no limit.
                minDuration = 15.0f;
            }
            num3 = filters.maxDuration;
            if (num3 != null) {
                maxDuration = (float) (num3.intValue() / 60);
            } else {
                maxDuration = 375.0f;
            }
            whenViewReady(new Function1<FilterPresenterView, Unit>() {
                @Override
                public Unit invoke(FilterPresenterView filterPresenterView) {
                    filterPresenterView.setDurationRange(minDuration, maxDuration);
                    return Unit.INSTANCE;
                }
            });
            // Must come before updateRangeLabels, which writes the duration limits into this
            // field.
            this.filter = filters;
            // The floats hold whole minutes, so these casts lose nothing.
            updateRangeLabels((int) minDuration, (int) maxDuration);
            // Each of the four optional parts below is sent to the view only when set; a null part
            // sends nothing.
            final List<? extends ActivityType> list = filters.categories;
            if (list != null) {
                whenViewReady(new Function1<FilterPresenterView, Unit>() {
                    @Override
                    public Unit invoke(FilterPresenterView filterPresenterView) {
                        filterPresenterView.setCategories(list);
                        return Unit.INSTANCE;
                    }
                });
            }
            final List<? extends MarkerKind> types = filters.types;
            if (types != null) {
                whenViewReady(new Function1<FilterPresenterView, Unit>() {
                    @Override
                    public Unit invoke(FilterPresenterView filterPresenterView) {
                        filterPresenterView.setDifficulties(types);
                        return Unit.INSTANCE;
                    }
                });
            }
            final Difficulty difficulty = filters.difficulty;
            if (difficulty != null) {
                whenViewReady(new Function1<FilterPresenterView, Unit>() {
                    @Override
                    public Unit invoke(FilterPresenterView filterPresenterView) {
                        filterPresenterView.setRouteType(difficulty);
                        return Unit.INSTANCE;
                    }
                });
            }
            Boolean bool = filters.circular;
            if (bool != null) {
                final boolean circular = bool.booleanValue();
                whenViewReady(new Function1<FilterPresenterView, Unit>() {
                    @Override
                    public Unit invoke(FilterPresenterView filterPresenterView) {
                        filterPresenterView.setFavoritesOnly(circular);
                        return Unit.INSTANCE;
                    }
                });
            }
            this.filter = filters;
        }
    }

    @Override
    public String pageName() {
        return "FilterRoutes";
    }

    /**
     * Takes minutes from the duration slider and builds both labels from seconds. It stores the
     * limits in filter as seconds, or as null when an end sits at its bound.
     */
    public void updateRangeLabels(int rangeMin, int rangeMax) {
        int durationMin = rangeMin * 60;
        int durationMax = rangeMax * 60;
        final Ref.ObjectRef<String> minLabel = new Ref.ObjectRef<>();
        minLabel.element = TimeFormat.HHMM.formatDuration(durationMin, true);
        final Ref.ObjectRef<String> maxLabel = new Ref.ObjectRef<>();
        maxLabel.element = TimeFormat.HHMM.formatDuration(durationMax, true);
        // Any minimum of 15 or less reads as the 15-minute floor, and 375 reads as open-ended. The
        // equal-ends step below can still overwrite the minimum label.
        if (rangeMin <= 15) {
            minLabel.element = "0h 15min";
        }
        if (rangeMax == 375) {
            maxLabel.element = "> 6h";
        }
        // Keep the range non-empty when both ends meet
        if (rangeMin == rangeMax) {
            // Example: 60 and 60 become 59 and 60, and the minimum label is rebuilt from 3540 s.
            // Only 0 and 0 widen upward, to 0 and 1.
            if (rangeMin != 0) {
                rangeMin--;
                durationMin = rangeMin * 60;
                minLabel.element = TimeFormat.HHMM.formatDuration(durationMin, true);
            } else {
                rangeMax++;
                durationMax = rangeMax * 60;
                maxLabel.element = TimeFormat.HHMM.formatDuration(durationMax, true);
            }
        }
        whenViewReady(new Function1<FilterPresenterView, Unit>() {
            @Override
            public Unit invoke(FilterPresenterView filterPresenterView) {
                filterPresenterView.setDurationLabels(minLabel.element, maxLabel.element);
                return Unit.INSTANCE;
            }
        });
        // 15 minutes at the low end and 375 minutes at the high end mean no limit
        Filters obj = this.filter;
        // Worked case: 15 and 375 give 900 and 22500 s. 900 is not above 900, and 22500 / 60 is
        // 375, so both limits become null. A minimum of 16 stores 960.
        obj.minDuration = durationMin > 900 ? Integer.valueOf(durationMin) : null;
        obj.maxDuration = durationMax / 60 != 375 ? Integer.valueOf(durationMax) : null;
    }
}
