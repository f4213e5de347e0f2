package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.BigItem;
import com.lc.fantaxiapp.recycler.item.CopyrightItem;
import com.lc.fantaxiapp.recycler.item.GoodsItem;
import com.lc.fantaxiapp.recycler.item.HomeBannerTwoItem;
import com.lc.fantaxiapp.recycler.item.HomeWntjItem;
import com.lc.fantaxiapp.recycler.item.HotHotItem;
import com.lc.fantaxiapp.recycler.item.HotTypeItem;
import com.lc.fantaxiapp.recycler.item.NewItem;
import com.lc.fantaxiapp.recycler.item.RushsItem;
import com.lc.fantaxiapp.recycler.item.SalesItem;
import com.lc.fantaxiapp.recycler.item.SeasonCateItem;
import com.lc.fantaxiapp.recycler.item.ThemeBean;
import com.lc.fantaxiapp.recycler.item.WordItem;

import java.util.ArrayList;
import java.util.List;

public class HomeInfo {

  public int code;
  public String message;
  /**
   * banners, typeAdapterList, goodList and goodItems start as empty lists, while new_list,
   * big_list, word_list, season_cate and every single item field start null.
   */
  public List<ThemeBean> banners = new ArrayList<>();
  /**
   * Has no initializer, so it stays null until assigned and readers must check it before
   * iterating.
   */
  public List<NewItem> new_list;

  public String parameter;
  public int discount;
  public List<HotTypeItem> typeAdapterList = new ArrayList<>();

  public List<BigItem> big_list;


  public SalesItem salesItem;
  public List<GoodsItem> goodList = new ArrayList<>();

  public HotHotItem hotHotItem;

  public String popup_adv_status;
  public String popup_adv_img;
  public List<WordItem> word_list;

  public int cart_number;

  public CopyrightItem copyrightItem;


  public ThemeBean themeBean;
  public List<SeasonCateItem> season_cate;
  public HomeBannerTwoItem homeBannerTwoItem;
  public String in_state;

  public List<GoodItem> goodItems = new ArrayList<>();
  public HomeWntjItem homeWntjItem;
  public RushsItem rushsItem;
}
