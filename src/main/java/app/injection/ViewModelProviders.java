/*
 * Creates and holds 129 SwitchingProvider instances for one SavedStateHandle, one per index from 0
 * to 128. Every provider receives the same ServiceLocator, a reference to this object and its own
 * index, so what a provider yields is decided inside SwitchingProvider by that index. The
 * SavedStateHandle is stored first in a final field, and providers can reach it through the object
 * reference they hold. The 129 count matches the 129 entries built by
 * ViewModelComponent.buildViewModelFactory.
 */
package app.injection;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.internal.GeneratedComponent;
import app.viewmodel.ViewModelStoreProvider;

public final class ViewModelProviders implements ViewModelStoreProvider, GeneratedComponent {
    /**
     * The saved-state handle given at construction; one per ViewModelProviders instance and never
     * reassigned.
     */
    public final SavedStateHandle store;
    /**
     * Each providerN field holds the SwitchingProvider built with index N, so a field's name and
     * its index always agree, starting here at 0.
     */
    public final SwitchingProvider provider0;
    public final SwitchingProvider provider1;
    public final SwitchingProvider provider2;
    public final SwitchingProvider provider3;
    public final SwitchingProvider provider4;
    public final SwitchingProvider provider5;
    public final SwitchingProvider provider6;
    public final SwitchingProvider provider7;
    public final SwitchingProvider provider8;
    public final SwitchingProvider provider9;
    public final SwitchingProvider provider10;
    public final SwitchingProvider provider11;
    public final SwitchingProvider provider12;
    public final SwitchingProvider provider13;
    public final SwitchingProvider provider14;
    public final SwitchingProvider provider15;
    public final SwitchingProvider provider16;
    public final SwitchingProvider provider17;
    public final SwitchingProvider provider18;
    public final SwitchingProvider provider19;
    public final SwitchingProvider provider20;
    public final SwitchingProvider provider21;
    public final SwitchingProvider provider22;
    public final SwitchingProvider provider23;
    public final SwitchingProvider provider24;
    public final SwitchingProvider provider25;
    public final SwitchingProvider provider26;
    public final SwitchingProvider provider27;
    public final SwitchingProvider provider28;
    public final SwitchingProvider provider29;
    public final SwitchingProvider provider30;
    public final SwitchingProvider provider31;
    public final SwitchingProvider provider32;
    public final SwitchingProvider provider33;
    public final SwitchingProvider provider34;
    public final SwitchingProvider provider35;
    public final SwitchingProvider provider36;
    public final SwitchingProvider provider37;
    public final SwitchingProvider provider38;
    public final SwitchingProvider provider39;
    public final SwitchingProvider provider40;
    public final SwitchingProvider provider41;
    public final SwitchingProvider provider42;
    public final SwitchingProvider provider43;
    public final SwitchingProvider provider44;
    public final SwitchingProvider provider45;
    public final SwitchingProvider provider46;
    public final SwitchingProvider provider47;
    public final SwitchingProvider provider48;
    public final SwitchingProvider provider49;
    public final SwitchingProvider provider50;
    public final SwitchingProvider provider51;
    public final SwitchingProvider provider52;
    public final SwitchingProvider provider53;
    public final SwitchingProvider provider54;
    public final SwitchingProvider provider55;
    public final SwitchingProvider provider56;
    public final SwitchingProvider provider57;
    public final SwitchingProvider provider58;
    public final SwitchingProvider provider59;
    public final SwitchingProvider provider60;
    public final SwitchingProvider provider61;
    public final SwitchingProvider provider62;
    public final SwitchingProvider provider63;
    /**
     * Fields are public and final: code outside reads a provider by field name, since no array or
     * map over them exists here, and none can be swapped after construction.
     */
    public final SwitchingProvider provider64;
    public final SwitchingProvider provider65;
    public final SwitchingProvider provider66;
    public final SwitchingProvider provider67;
    public final SwitchingProvider provider68;
    public final SwitchingProvider provider69;
    public final SwitchingProvider provider70;
    public final SwitchingProvider provider71;
    public final SwitchingProvider provider72;
    public final SwitchingProvider provider73;
    public final SwitchingProvider provider74;
    public final SwitchingProvider provider75;
    public final SwitchingProvider provider76;
    public final SwitchingProvider provider77;
    public final SwitchingProvider provider78;
    public final SwitchingProvider provider79;
    public final SwitchingProvider provider80;
    public final SwitchingProvider provider81;
    public final SwitchingProvider provider82;
    public final SwitchingProvider provider83;
    public final SwitchingProvider provider84;
    public final SwitchingProvider provider85;
    public final SwitchingProvider provider86;
    public final SwitchingProvider provider87;
    public final SwitchingProvider provider88;
    public final SwitchingProvider provider89;
    public final SwitchingProvider provider90;
    public final SwitchingProvider provider91;
    public final SwitchingProvider provider92;
    public final SwitchingProvider provider93;
    public final SwitchingProvider provider94;
    public final SwitchingProvider provider95;
    public final SwitchingProvider provider96;
    public final SwitchingProvider provider97;
    public final SwitchingProvider provider98;
    public final SwitchingProvider provider99;
    public final SwitchingProvider provider100;
    public final SwitchingProvider provider101;
    public final SwitchingProvider provider102;
    public final SwitchingProvider provider103;
    public final SwitchingProvider provider104;
    public final SwitchingProvider provider105;
    public final SwitchingProvider provider106;
    public final SwitchingProvider provider107;
    public final SwitchingProvider provider108;
    public final SwitchingProvider provider109;
    public final SwitchingProvider provider110;
    public final SwitchingProvider provider111;
    public final SwitchingProvider provider112;
    public final SwitchingProvider provider113;
    public final SwitchingProvider provider114;
    public final SwitchingProvider provider115;
    public final SwitchingProvider provider116;
    public final SwitchingProvider provider117;
    public final SwitchingProvider provider118;
    public final SwitchingProvider provider119;
    public final SwitchingProvider provider120;
    public final SwitchingProvider provider121;
    public final SwitchingProvider provider122;
    public final SwitchingProvider provider123;
    public final SwitchingProvider provider124;
    public final SwitchingProvider provider125;
    public final SwitchingProvider provider126;
    public final SwitchingProvider provider127;
    /**
     * Highest index, 128; another provider would take index 129 and need both a new field and a
     * matching constructor line.
     */
    public final SwitchingProvider provider128;

    /**
     * Builds every provider eagerly, in field order, whether or not it is later used; two
     * instances of this class never share provider objects.
     */
    public ViewModelProviders(ServiceLocator locator, ActivityComponent activityComponent, SavedStateHandle store) {
        // Assigned before any provider is built, so a provider that reads store through this
        // during its own construction finds it already set.
        this.store = store;
        // this escapes to each SwitchingProvider before the constructor ends, so a provider must
        // not read providerN fields while being built; for example, while provider5 is built,
        // provider6 through provider128 are still null.
        this.provider0 = new SwitchingProvider(locator, this, 0);
        this.provider1 = new SwitchingProvider(locator, this, 1);
        this.provider2 = new SwitchingProvider(locator, this, 2);
        this.provider3 = new SwitchingProvider(locator, this, 3);
        this.provider4 = new SwitchingProvider(locator, this, 4);
        this.provider5 = new SwitchingProvider(locator, this, 5);
        this.provider6 = new SwitchingProvider(locator, this, 6);
        this.provider7 = new SwitchingProvider(locator, this, 7);
        this.provider8 = new SwitchingProvider(locator, this, 8);
        this.provider9 = new SwitchingProvider(locator, this, 9);
        this.provider10 = new SwitchingProvider(locator, this, 10);
        this.provider11 = new SwitchingProvider(locator, this, 11);
        this.provider12 = new SwitchingProvider(locator, this, 12);
        this.provider13 = new SwitchingProvider(locator, this, 13);
        this.provider14 = new SwitchingProvider(locator, this, 14);
        this.provider15 = new SwitchingProvider(locator, this, 15);
        this.provider16 = new SwitchingProvider(locator, this, 16);
        this.provider17 = new SwitchingProvider(locator, this, 17);
        this.provider18 = new SwitchingProvider(locator, this, 18);
        this.provider19 = new SwitchingProvider(locator, this, 19);
        this.provider20 = new SwitchingProvider(locator, this, 20);
        this.provider21 = new SwitchingProvider(locator, this, 21);
        this.provider22 = new SwitchingProvider(locator, this, 22);
        this.provider23 = new SwitchingProvider(locator, this, 23);
        this.provider24 = new SwitchingProvider(locator, this, 24);
        this.provider25 = new SwitchingProvider(locator, this, 25);
        this.provider26 = new SwitchingProvider(locator, this, 26);
        this.provider27 = new SwitchingProvider(locator, this, 27);
        this.provider28 = new SwitchingProvider(locator, this, 28);
        this.provider29 = new SwitchingProvider(locator, this, 29);
        this.provider30 = new SwitchingProvider(locator, this, 30);
        this.provider31 = new SwitchingProvider(locator, this, 31);
        this.provider32 = new SwitchingProvider(locator, this, 32);
        this.provider33 = new SwitchingProvider(locator, this, 33);
        this.provider34 = new SwitchingProvider(locator, this, 34);
        this.provider35 = new SwitchingProvider(locator, this, 35);
        this.provider36 = new SwitchingProvider(locator, this, 36);
        this.provider37 = new SwitchingProvider(locator, this, 37);
        this.provider38 = new SwitchingProvider(locator, this, 38);
        this.provider39 = new SwitchingProvider(locator, this, 39);
        this.provider40 = new SwitchingProvider(locator, this, 40);
        this.provider41 = new SwitchingProvider(locator, this, 41);
        this.provider42 = new SwitchingProvider(locator, this, 42);
        this.provider43 = new SwitchingProvider(locator, this, 43);
        this.provider44 = new SwitchingProvider(locator, this, 44);
        this.provider45 = new SwitchingProvider(locator, this, 45);
        this.provider46 = new SwitchingProvider(locator, this, 46);
        this.provider47 = new SwitchingProvider(locator, this, 47);
        this.provider48 = new SwitchingProvider(locator, this, 48);
        this.provider49 = new SwitchingProvider(locator, this, 49);
        this.provider50 = new SwitchingProvider(locator, this, 50);
        this.provider51 = new SwitchingProvider(locator, this, 51);
        this.provider52 = new SwitchingProvider(locator, this, 52);
        this.provider53 = new SwitchingProvider(locator, this, 53);
        this.provider54 = new SwitchingProvider(locator, this, 54);
        this.provider55 = new SwitchingProvider(locator, this, 55);
        this.provider56 = new SwitchingProvider(locator, this, 56);
        this.provider57 = new SwitchingProvider(locator, this, 57);
        this.provider58 = new SwitchingProvider(locator, this, 58);
        this.provider59 = new SwitchingProvider(locator, this, 59);
        this.provider60 = new SwitchingProvider(locator, this, 60);
        this.provider61 = new SwitchingProvider(locator, this, 61);
        this.provider62 = new SwitchingProvider(locator, this, 62);
        this.provider63 = new SwitchingProvider(locator, this, 63);
        this.provider64 = new SwitchingProvider(locator, this, 64);
        this.provider65 = new SwitchingProvider(locator, this, 65);
        // Each line makes a distinct SwitchingProvider; locator and this are shared, only the
        // index differs, and indices rise by one with no gaps or repeats.
        this.provider66 = new SwitchingProvider(locator, this, 66);
        this.provider67 = new SwitchingProvider(locator, this, 67);
        this.provider68 = new SwitchingProvider(locator, this, 68);
        this.provider69 = new SwitchingProvider(locator, this, 69);
        this.provider70 = new SwitchingProvider(locator, this, 70);
        this.provider71 = new SwitchingProvider(locator, this, 71);
        this.provider72 = new SwitchingProvider(locator, this, 72);
        this.provider73 = new SwitchingProvider(locator, this, 73);
        this.provider74 = new SwitchingProvider(locator, this, 74);
        this.provider75 = new SwitchingProvider(locator, this, 75);
        this.provider76 = new SwitchingProvider(locator, this, 76);
        this.provider77 = new SwitchingProvider(locator, this, 77);
        this.provider78 = new SwitchingProvider(locator, this, 78);
        this.provider79 = new SwitchingProvider(locator, this, 79);
        this.provider80 = new SwitchingProvider(locator, this, 80);
        this.provider81 = new SwitchingProvider(locator, this, 81);
        this.provider82 = new SwitchingProvider(locator, this, 82);
        this.provider83 = new SwitchingProvider(locator, this, 83);
        this.provider84 = new SwitchingProvider(locator, this, 84);
        this.provider85 = new SwitchingProvider(locator, this, 85);
        this.provider86 = new SwitchingProvider(locator, this, 86);
        this.provider87 = new SwitchingProvider(locator, this, 87);
        this.provider88 = new SwitchingProvider(locator, this, 88);
        this.provider89 = new SwitchingProvider(locator, this, 89);
        this.provider90 = new SwitchingProvider(locator, this, 90);
        this.provider91 = new SwitchingProvider(locator, this, 91);
        this.provider92 = new SwitchingProvider(locator, this, 92);
        this.provider93 = new SwitchingProvider(locator, this, 93);
        this.provider94 = new SwitchingProvider(locator, this, 94);
        this.provider95 = new SwitchingProvider(locator, this, 95);
        this.provider96 = new SwitchingProvider(locator, this, 96);
        this.provider97 = new SwitchingProvider(locator, this, 97);
        this.provider98 = new SwitchingProvider(locator, this, 98);
        this.provider99 = new SwitchingProvider(locator, this, 99);
        this.provider100 = new SwitchingProvider(locator, this, 100);
        this.provider101 = new SwitchingProvider(locator, this, 101);
        this.provider102 = new SwitchingProvider(locator, this, 102);
        this.provider103 = new SwitchingProvider(locator, this, 103);
        this.provider104 = new SwitchingProvider(locator, this, 104);
        this.provider105 = new SwitchingProvider(locator, this, 105);
        this.provider106 = new SwitchingProvider(locator, this, 106);
        this.provider107 = new SwitchingProvider(locator, this, 107);
        this.provider108 = new SwitchingProvider(locator, this, 108);
        this.provider109 = new SwitchingProvider(locator, this, 109);
        this.provider110 = new SwitchingProvider(locator, this, 110);
        this.provider111 = new SwitchingProvider(locator, this, 111);
        this.provider112 = new SwitchingProvider(locator, this, 112);
        this.provider113 = new SwitchingProvider(locator, this, 113);
        this.provider114 = new SwitchingProvider(locator, this, 114);
        this.provider115 = new SwitchingProvider(locator, this, 115);
        this.provider116 = new SwitchingProvider(locator, this, 116);
        this.provider117 = new SwitchingProvider(locator, this, 117);
        this.provider118 = new SwitchingProvider(locator, this, 118);
        this.provider119 = new SwitchingProvider(locator, this, 119);
        this.provider120 = new SwitchingProvider(locator, this, 120);
        this.provider121 = new SwitchingProvider(locator, this, 121);
        this.provider122 = new SwitchingProvider(locator, this, 122);
        this.provider123 = new SwitchingProvider(locator, this, 123);
        this.provider124 = new SwitchingProvider(locator, this, 124);
        this.provider125 = new SwitchingProvider(locator, this, 125);
        this.provider126 = new SwitchingProvider(locator, this, 126);
        this.provider127 = new SwitchingProvider(locator, this, 127);
        // Last assignment; once it completes, all 129 provider fields are non-null and the object
        // is fully built.
        this.provider128 = new SwitchingProvider(locator, this, 128);
    }
}
