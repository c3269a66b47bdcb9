package com.syvitix.hqControl;

import android.content.Context;

import com.syvitix.Android.baseContrlView;
import com.syvitix.Android.tdxParam;

/*mobileFxt：分析图
 
 <RootNode>
	 <mobileHq Name="Hq">   <HqControl Valid="1">  		显示行情控件
			<CurStk Valid="1" Height="30"/>				显示当前所持股
			<Fst Valid="unset">         				分时图
				<BorderX Valid="0">
					<Color r="112" g="112" b="112"/>
				</BorderX>
				<Flag Bottom="15"/>
			</Fst>
			<Hq Valid="1" Height="16" ifChooseBond="1">			显示普通个股行情控件
				<BorderX Valid="1">
					<Color r="112" g="112" b="112"/>		F11_QUOTE_BKCOLOR
				</BorderX>
				<TitleBar Width="3" Height="12" SqView="0" SqAxisY="1"/>
				<Data Width="1" Height="25"/>
				<Quote Width="3" Height="12" Line="10" Up="10" Down="10">
					<TopPrice>
						<Color r="230" g="0" b="35"/>
					</TopPrice>
						<BottomPrice>
						<Color r="0" g="255" b="0"/>
					</BottomPrice>      				 	          背景色10档价位颜色
						<UpperColor>
						<Color r="216" g="216" b="216"/>
					</UpperColor>
						<LowerColor>
						<Color r="216" g="216" b="216"/>
					</LowerColor>		上下十档字体颜色
						<Up>
						<Color r="230" g="0" b="35"/>            上10档FixPriceBuy行背景色
					</Up>
					<Down>
						<Color r="0" g="255" b="0"/>		下10档FixPriceSell行背景色
					</Down>
						<RqAmount Dispute="0">    				10档是否显示笔数和委托量 默认不显示笔数和委托量
						<Text Position="2" Size="15">			大字体左对齐
							<Color r="0" g="0" b="255"/>       			字体颜色   数字颜色
						</Text>
						<SavePrice Show="0" TimeMS="10">			是否显示最高价最低价
							<Text Size="12" X="10" Y="20">    		字体大小     向右向下偏移量
								<Color r="200" g="0" b="200"/>     	 字体颜色
							</Text>
						</SavePrice>
							<HsLinePic Show="0" X="2" Y="2" Width="14" Height="11"/>      是否显示后台换手指标        向右向下偏移量  宽高
							<Line Width="3" Height="3">
							<Color r="200" g="200" b="200"/>
						</Line>  				一档海信委托量竖线  宽高
					</RqAmount>
						<NotePrice>   		是否显示备注价 备注价底纹和字体颜色    价格字体颜色 备注价字体颜色
						<Text Size="16" X="15" Y="8">　	 	价格字体大小  备注价字体大小 偏移量
							<BackColor>
								<Color r="222" g="226" b="248"/>		 备注价字体颜色
							</BackColor>
						</Text>
					</NotePrice>  			是否显示价格提示气泡类似当前气泡同方向 同同方向股票
						<NoteNum ShowPic="K1007" ShowVol="0"> 		是否显示PIC显示BUY SELL图片
						<PosBackColor up="5" down="25">  	气泡背景色
							<Color r="222" g="226" b="248"/>		气泡字体色
						</PosBackColor>
					</NoteNum>     		是否显示气泡 及气泡SELL和BUY文字 是否显示成交量
				</Quote>
				<Position Height="12">			是否显示温馨提示，底纹色，字体色
					<Color r="222" g="226" b="248"/>
				</Position>     				是否底纹
				<BuyAndSell MarginX="2" MarginY="2" SellTextColor="0xffc51a2d" BuyTextColor="0xff0ab016">       是否显示买入和卖出 底纹色，卖字体色，买字体色
					<Color r="245" g="245" b="245"/>
					<Data Width="3" Height="15">
						<UpperColor>
							<Color r="230" g="0" b="35"/>		卖出条价格颜色
						</UpperColor>
						<LowerColor>
							<Color r="230" g="0" b="35"/>			卖出条数量颜色
						</LowerColor>
					</Data>
					<Data Width="3" Height="15"/>
						<UpperColor>
							<Color r="0" g="255" b="0"/>			买入条数量颜色
						</UpperColor>
						<LowerColor>
							<Color r="0" g="255" b="0"/>			买入条价格颜色
						</LowerColor>
					</Data>
				</BuyAndSell>
				<WarnChoose MarginX="2" MarginY="2" Width="24" Height="16"/>      是否显示 选择警告   左右边距，  上下边距，   宽，    高，
			</Hq>
	 </mobileHq>
 </RootNode>
 */

public class mobileFxt extends baseContrlView {
	/**
	 * Same value as the reset id in mobileFst; each class keeps its own copy.
	 */
	final static private int JAMSG_RESETSTK			= 0x1;			//重设置当前股票的关联品种

	public mobileFxt(Context context) {
		// The type code 0x4003 tells this analysis chart apart from the time-sharing chart, which
		// uses 0x4002. The XML above is only a description of the layout configuration.
		super(context);
		mType = 0x4003;
	}
	/**
	 * Sends the reset id with an empty parameter set through OnCtrlNotify.
	 */
	public void ResetCurStk()
	{
		tdxParam aParam = new tdxParam();
		OnCtrlNotify(JAMSG_RESETSTK, aParam);		//重置股票
	}
}
