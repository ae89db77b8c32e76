/*
 * Describes the me tab's setup as getPersonalConfig returns it. Three lists of JumpItem hold the
 * grids, and single JumpItem fields hold the activity picture and the point and footprint entries.
 * Every entry is reduced to a name, a picture and a link. All fields are read-only and
 * Gson-filled, so any grid or entry missing from the answer stays null, and callers check before
 * use.
 */
package com.dtk.lib_base.entity;

import java.util.List;

/** The me tab's grids, configured activity picture, and the links of its point and footprint entries. */
public class PersonalConfigBean {

    /**
     * tools, activities and tkTools are independent grids; an empty grid in the answer yields an
     * empty list, while a missing one yields null.
     */
    private List<JumpItem> tools;
    private List<JumpItem> activities;
    private List<JumpItem> tkTools;
    private JumpItem configAct;
    private JumpItem pointRules;
    private JumpItem pointWithdraw;
    private JumpItem pointStore;
    private JumpItem footprint;

    public List<JumpItem> getTools() {
        return tools;
    }

    public List<JumpItem> getActivities() {
        return activities;
    }

    public List<JumpItem> getTkTools() {
        return tkTools;
    }

    public JumpItem getConfigAct() {
        return configAct;
    }

    public JumpItem getPointRules() {
        return pointRules;
    }

    public JumpItem getPointWithdraw() {
        return pointWithdraw;
    }

    public JumpItem getPointStore() {
        return pointStore;
    }

    public JumpItem getFootprint() {
        return footprint;
    }

    /** An entry with a name and picture that opens its link. */
    public static class JumpItem {
        private String name;
        private String image;
        /**
         * Kept as raw text; this class does not parse or check the link.
         */
        private String link;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }
    }
}
