package com.github.teldenor.library;

public final class R {
    private R() {}
    public static final class attr {
        /**  选中时的背景颜色 
 <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
 "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
 "<code>#<i>aarrggbb</i></code>". 
         */
        public static final int check_base_color = 0x7f0400c2;
        /**  选中时的钩钩颜色 
 <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
 "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
 "<code>#<i>aarrggbb</i></code>". 
         */
        public static final int check_tick_color = 0x7f0400c3;
        /**  是否可点击 
 <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>". 
         */
        public static final int clickable = 0x7f0400ee;
        /**  View 的半径 
 <p>This may be a reference to another resource, in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute
 in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
<p>May be a floating point value, such as "<code>1.2</code>".
<p>May be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), mm
(millimeters).
<p>May be a fractional value, which is a floating point number appended with
either % or %p, such as "<code>14.5%</code>". The % suffix always means a
percentage of the base size; the optional %p suffix provides a size
relative to some parent container. 
         */
        public static final int radius = 0x7f040364;
        /**  动画转动的速度 
 <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>slow</code></td><td>0</td><td></td></tr>
<tr><td><code>normal</code></td><td>1</td><td></td></tr>
<tr><td><code>fast</code></td><td>2</td><td></td></tr>
</table> 
         */
        public static final int rate = 0x7f040366;
        /**  没有选中时的背景颜色 
 <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
 "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
 "<code>#<i>aarrggbb</i></code>". 
         */
        public static final int uncheck_base_color = 0x7f0404d4;

        private attr() {}
    }

    public static final class color {
        /**  灰色 
         */
        public static final int tick_gray = 0x7f060251;
        /**  白色 
         */
        public static final int tick_white = 0x7f060252;
        /**  黄色 
         */
        public static final int tick_yellow = 0x7f060253;

        private color() {}
    }

    public static final class id {
        /**  快速 
         */
        public static final int fast = 0x7f090344;
        /**  普通 
         */
        public static final int normal = 0x7f090b27;
        /**  慢速 
         */
        public static final int slow = 0x7f090ee3;

        private id() {}
    }

    public static final class string {
        public static final int app_name = 0x7f100057;

        private string() {}
    }

    public static final class styleable {
        public static final int[] TickView = { 0x7f0400c2, 0x7f0400c3, 0x7f0400ee, 0x7f040364, 0x7f040366, 0x7f0404d4 };
        /**
          <p>This symbol is the offset where the {@link com.github.teldenor.library.R.attr#check_base_color}
          attribute's value can be found in the {@link #TickView} array.

          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
 "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
 "<code>#<i>aarrggbb</i></code>". 
 @attr name com.github.teldenor.library:check_base_color
        */
        public static final int TickView_check_base_color = 0;
        /**
          <p>This symbol is the offset where the {@link com.github.teldenor.library.R.attr#check_tick_color}
          attribute's value can be found in the {@link #TickView} array.

          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
 "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
 "<code>#<i>aarrggbb</i></code>". 
 @attr name com.github.teldenor.library:check_tick_color
        */
        public static final int TickView_check_tick_color = 1;
        /**
          <p>This symbol is the offset where the {@link com.github.teldenor.library.R.attr#clickable}
          attribute's value can be found in the {@link #TickView} array.

          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
 
 @attr name com.github.teldenor.library:clickable
        */
        public static final int TickView_clickable = 2;
        /**
          <p>This symbol is the offset where the {@link com.github.teldenor.library.R.attr#radius}
          attribute's value can be found in the {@link #TickView} array.

          <p>This may be a reference to another resource, in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute
in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
May be a floating point value, such as "<code>1.2</code>".
May be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), mm
(millimeters).
May be a fractional value, which is a floating point number appended with
either % or %p, such as "<code>14.5%</code>".
 @attr name com.github.teldenor.library:radius
        */
        public static final int TickView_radius = 3;
        /**
          <p>This symbol is the offset where the {@link com.github.teldenor.library.R.attr#rate}
          attribute's value can be found in the {@link #TickView} array.

          <p>Must be one of the following constant values.
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>slow</code></td><td>0</td><td></td></tr>
<tr><td><code>normal</code></td><td>1</td><td></td></tr>
<tr><td><code>fast</code></td><td>2</td><td></td></tr>
</table>
 
 @attr name com.github.teldenor.library:rate
        */
        public static final int TickView_rate = 4;
        /**
          <p>This symbol is the offset where the {@link com.github.teldenor.library.R.attr#uncheck_base_color}
          attribute's value can be found in the {@link #TickView} array.

          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
 "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
 "<code>#<i>aarrggbb</i></code>". 
 @attr name com.github.teldenor.library:uncheck_base_color
        */
        public static final int TickView_uncheck_base_color = 5;

        private styleable() {}
    }

}
