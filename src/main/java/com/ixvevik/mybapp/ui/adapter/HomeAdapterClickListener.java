package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.ui.activity.webview.BrowserActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handles a tap on one HomeAdapter row by sending it through AopClickAspect rather than acting at
 * once. onClick builds a join point, calls the aspect's beforePoint and then hands onViewClicked a
 * HomeAdapterClickClosure. The row's action lives in onClickBody, which runs when that closure's
 * run is called.
 */
class HomeAdapterClickListener implements View.OnClickListener {
	/**
	 * Built once in the static initializer and shared by the join points of every instance.
	 */
	private static JoinPoint.StaticPart joinPointStaticPart = null;

   final HomeAdapter adapter;
   final int position;

   HomeAdapterClickListener(HomeAdapter adapter,  int position) {

	    this.adapter = adapter;
       this.position = position;
    }

   static {
	  preClinit();
   }
static private void preClinit() {
		Factory factory = new Factory("HomeAdapter.java", HomeAdapterClickListener.class);
		joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.ui.adapter.HomeAdapter$1", "android.view.View", "v", "", "void"), 62);
	}
	
	@Override
	public void onClick(View v) {
		// this serves as both the current and the target object, and v is the single argument.
		JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
		AopClickAspect.aspectOf().beforePoint(joinPoint);
		AopClickAspect.aspectOf().onViewClicked(new HomeAdapterClickClosure(new Object[]{this,v, joinPoint}).linkClosureAndJoinPoint(69648));
	}
final static void onClickBody(HomeAdapterClickListener self, View v, JoinPoint joinPoint){
      // The adapter's fields are read at click time, so a setData after binding changes what a tap
      // does. In home mode only one fixed label opens the browser, titled with the label; every
      // other label just shows a toast.
      if (self.adapter.mIsHome){
          if (self.adapter.strings.get(self.position).equals("顺丰")) {
            BrowserActivity.start(self.adapter.mContext, self.adapter.strings.get(self.position), "https://www.sf-express.com/cn/sc/",0,false);
        } else {
           ToastUtils.show(self.adapter.mContext,"对接中..");
        }

    }else {
        // Outside home mode every label opens the browser: one fixed label gets its own page, and
        // all the others share a second page.
        if (self.adapter.strings.get(self.position).equals("天气预报")){
            BrowserActivity.start(self.adapter.mContext, self.adapter.strings.get(self.position), "http://weathernew.pae.baidu.com/weathernew/pc?query=%E6%96%B0%E7%96%86%E5%85%8B%E6%8B%89%E7%8E%9B%E4%BE%9D%E5%A4%A9%E6%B0%94&srcid=4982&city_name=%E5%85%8B%E6%8B%89%E7%8E%9B%E4%BE%9D&province_name=%E6%96%B0%E7%96%86",0,false);
        }else {
            BrowserActivity.start(self.adapter.mContext, self.adapter.strings.get(self.position), "https://12366.chinatax.gov.cn/wap/pages/index.html",0,false);
        }
    }
}
}
