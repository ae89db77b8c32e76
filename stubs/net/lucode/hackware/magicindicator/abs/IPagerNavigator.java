// Stand-in for MagicIndicator (not served): what draws an indicator's tabs.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
