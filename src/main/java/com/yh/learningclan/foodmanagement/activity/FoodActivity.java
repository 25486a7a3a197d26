/*
 * Shows up to three entry cards (employed staff, law enforcement and food safety) and sends each
 * card's tap to a further screen. onCreate reads four string lists from the launching Intent into
 * fields. It sets each card's visibility from the role codes in roleTypes and the size of each id
 * list. The click handlers later reuse the same fields to choose a target activity and its extras.
 * Role code "15" makes every card visible and takes the first branch of every handler.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import resources.IdRes;
import resources.LayoutRes;

public class FoodActivity extends BaseActivity {

    @BindView(IdRes.tl_title)
    Toolbar tlTitle;
    @BindView(IdRes.tv_employed)
    TextView tvEmployed;
    @BindView(IdRes.cv_employed)
    CardView cvEmployed;
    @BindView(IdRes.tv_law_enforcement)
    TextView tvLawEnforcement;
    @BindView(IdRes.cv_law_enforcement)
    CardView cvLawEnforcement;
    @BindView(IdRes.tv_food)
    TextView tvFood;
    @BindView(IdRes.cv_food)
    CardView cvFood;
    /**
     * These lists are filled once in onCreate from Intent extras and read by every click handler,
     * so the handlers rely on onCreate having run.
     */
    private List<String> employedIds;
    private List<String> lawEnforcementIds;
    private List<String> foodIds;
    private List<String> roleTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_food);
        ButterKnife.bind(this);
        tlTitle.setTitle("食安管理");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        employedIds = new ArrayList<>();
        // getStringArrayListExtra returns the list stored under the key, replacing the list made
        // on the line above, so the caller must supply idList, manageIdList, fsIdList and
        // msaRoleTypeList.
        employedIds = getIntent().getStringArrayListExtra("idList");
        lawEnforcementIds = new ArrayList<>();
        lawEnforcementIds = getIntent().getStringArrayListExtra("manageIdList");
        foodIds = new ArrayList<>();
        foodIds = getIntent().getStringArrayListExtra("fsIdList");

        roleTypes = new ArrayList<>();
        roleTypes = getIntent().getStringArrayListExtra("msaRoleTypeList");

        // Without "15", a card needs both its own role code and at least one id. For example,
        // roleTypes ["0","13"] with one employed id and no food ids shows only the employed card.
        if (roleTypes.contains("15")) {
            cvEmployed.setVisibility(View.VISIBLE);
            cvLawEnforcement.setVisibility(View.VISIBLE);
            cvFood.setVisibility(View.VISIBLE);
        } else {
            if (roleTypes.contains("0") && employedIds.size() > 0) {
                cvEmployed.setVisibility(View.VISIBLE);
            } else {
                cvEmployed.setVisibility(View.GONE);
            }

            if (roleTypes.contains("1") && lawEnforcementIds.size() > 0) {
                cvLawEnforcement.setVisibility(View.VISIBLE);
            } else {
                cvLawEnforcement.setVisibility(View.GONE);
            }

            if (roleTypes.contains("13") && foodIds.size() > 0) {
                cvFood.setVisibility(View.VISIBLE);
            } else {
                cvFood.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(IdRes.cv_employed)
    public void onCvEmployedClicked() {
        // The combined "7" and "8" check must come before the single checks, or a user with both
        // would be sent to the production screen only. A gone card cannot be tapped, so without
        // "15" the employed list holds at least one id when the last branch calls get(0).
        if (roleTypes.contains("15")) {
            startActivity(new Intent(this, EmployedActivity.class));
        } else if (roleTypes.contains("7") && roleTypes.contains("8")) {
            Intent intent = new Intent(this, SupervisionManageActivity.class);
            intent.putExtra("personnel", "cateringProduction");
            startActivity(intent);
        } else if (roleTypes.contains("7")) {
            Intent intent = new Intent(this, CateringProductionActivity.class);
            intent.putExtra("personnelType", "production");
            startActivity(intent);
        } else if (roleTypes.contains("8")) {
            Intent intent = new Intent(this, CateringProductionActivity.class);
            intent.putExtra("personnelType", "foodCirculation");
            startActivity(intent);
        } else if (employedIds.size() >= 2) {
            Intent intent = new Intent(this, SupervisionManageActivity.class);
            // The cast holds because getStringArrayListExtra returns an ArrayList.
            intent.putStringArrayListExtra("idList", (ArrayList<String>) employedIds);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, RegulatoryEmployedActivity.class);
            intent.putExtra("adminId", employedIds.get(0));
            startActivity(intent);
        }
    }

    @OnClick(IdRes.cv_law_enforcement)
    public void onCvLawEnforcementClicked() {
        if (roleTypes.contains("15")) {
            Intent intent = new Intent(this, EnforcementActivity.class);
            intent.putExtra("personnel", "lawEnforcementOfficials");
            intent.putStringArrayListExtra("idList", (ArrayList<String>) lawEnforcementIds);
            startActivity(intent);
        } else if (lawEnforcementIds.size() >= 2) {
            Intent intent = new Intent(this, SupervisionManageActivity.class);
            intent.putStringArrayListExtra("idList", (ArrayList<String>) lawEnforcementIds);
            intent.putExtra("personnel", "lawEnforcementOfficials");
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, LawEnforcementSupervisionActivity.class);
            intent.putExtra("adminId", lawEnforcementIds.get(0));
            startActivity(intent);
        }
    }

    @OnClick(IdRes.cv_food)
    public void onCvFoodClicked() {
        // Role "15" and two or more food ids both open the same officer screen with no extras,
        // while a single id opens FoodSecurityForcesActivity for that id.
        if (roleTypes.contains("15")) {
            startActivity(new Intent(this, FoodSafetyOfficerActivity.class));
        } else if (foodIds.size() >= 2) {
            startActivity(new Intent(this, FoodSafetyOfficerActivity.class));
        } else {
            Intent intent = new Intent(this, FoodSecurityForcesActivity.class);
            intent.putExtra("adminId", foodIds.get(0));
            startActivity(intent);
        }
    }
}
