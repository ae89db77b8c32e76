package com.dtk.lib_base.entity;

import java.util.List;

/** The me tab's grids and configured activity picture. */
public class PersonalConfigBean {

    private List<JumpItem> tools;
    private List<JumpItem> activities;
    private List<JumpItem> tkTools;
    private JumpItem configAct;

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

    /** An entry with a name and picture that opens its link. */
    public static class JumpItem {
        private String name;
        private String image;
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
