/*
 * Lists the user's certificates as cards. The constructor reads a JSON array of certificate type
 * entries from the asset certificate_type.txt once and hands that same list to every holder. bind
 * matches the certificate's type text to an entry by name to choose the icon and card background
 * by resource name. It then shows either the masked number and holder name for bound certificates
 * or the add prompts for the rest. Clicks on the outer layout, the inner card layout and the bind
 * button all report the certificate ID as a string, plus the position, to one listener.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evridex.component.adapter.BaseRvAdapter;
import com.evridex.component.adapter.BaseRvHolder;
import com.evridex.component.adapter.ItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.CertificateInfoRes;
import com.ixvevik.mybapp.bean.result.CertificateTypeInfo;
import com.ixvevik.mybapp.constant.Constants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

/**
 * <p>创建:我的证书Adapter
 */
public class ElectronicCertificateAdapter extends BaseRvAdapter<CertificateInfoRes> {
    /**
     * Null when the asset cannot be read or holds no JSON; every holder then finds no type and
     * clears its icon and background.
     */
    private final List<CertificateTypeInfo> certificateTypes;

    public ElectronicCertificateAdapter(Context context, List<CertificateInfoRes> mDatas, ItemClickListener itemClickListener) {
        super(context, mDatas, itemClickListener);
        // Read once here, on the thread that builds the adapter, and shared by every holder.
        certificateTypes = loadCertificateTypes();
    }

    private List<CertificateTypeInfo> loadCertificateTypes() {
        List<CertificateTypeInfo> certificateTypes = null;
        try {
            InputStream inputStream = context.getAssets().open("certificate_type.txt");

            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(inputStreamReader);

            // readLine drops the line breaks, so the lines are joined end to end before parsing.
            StringBuffer stringBuffer = new StringBuffer();
            String str = null;
            while ((str = reader.readLine()) != null) {
                stringBuffer.append(str);
            }
            reader.close();
            inputStreamReader.close();
            inputStream.close();
            String certificateTypeStr = stringBuffer.toString();
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic List<CertificateTypeInfo> type,
            // so Gson builds CertificateTypeInfo elements instead of generic maps.
            Type type = new TypeToken<List<CertificateTypeInfo>>() {
            }.getType();
            certificateTypes = gson.fromJson(certificateTypeStr, type);


        } catch (IOException e) {
            // Only IOException is caught here; malformed JSON makes Gson throw its unchecked
            // JsonSyntaxException out of the constructor.
            e.printStackTrace();
        }
        return certificateTypes;
    }

    @Override
    protected BaseRvHolder createHolder(ViewGroup parent, int viewType) {
        // Every holder gets the same certificateTypes list object.
        return new CertificateHolder(context, inflater.inflate(R.layout.item_certificate, parent, false), viewType, itemClickListener, certificateTypes);
    }




    class CertificateHolder extends BaseRvHolder<CertificateInfoRes> {
        @BindView(R.id.item_certificate_img)
        ImageView itemCertificateImg;
        @BindView(R.id.item_certificate_title)
        TextView itemCertificateTitle;
        @BindView(R.id.title_layout)
        RelativeLayout titleLayout;
        @BindView(R.id.item_certificate_number)
        TextView itemCertificateNumber;
        @BindView(R.id.item_certificate_name)
        TextView itemCertificateName;
        @BindView(R.id.title_layout1)
        RelativeLayout titleLayout1;
        @BindView(R.id.item_certificate_notAdded)
        TextView itemCertificateNotAdded;
        @BindView(R.id.item_certificate_view)
        TextView itemCertificateView;
        @BindView(R.id.item_certificate_bind)
        TextView itemCertificateBind;
        @BindView(R.id.item_certificate_card_layout)
        RelativeLayout itemCertificateCardLayout;
        @BindView(R.id.item_certificate_layout)
        RelativeLayout itemCertificateLayout;


        /**
         * The holder keeps its own context for the resource lookups in setImageByName and
         * setBackgroundByName.
         */
        private final Context context;
        private final List<CertificateTypeInfo> certificateTypes;

        public CertificateHolder(Context context, View itemView, int pos, ItemClickListener itemClickListener, List<CertificateTypeInfo> certificateTypes) {
            super(itemView, pos, itemClickListener);
            this.context = context;
            this.certificateTypes = certificateTypes;
            ButterKnife.bind(this, itemView);
        }



        @Override
        public void bind(CertificateInfoRes item, int position) {
            // Icon and background come from the type whose name equals the certificate type text.
            // With no match, both are cleared.
            CertificateTypeInfo certificateType = findCertificateType(certificateTypes, item.getCertificateType());
            // The else branch clears both, because a recycled holder would otherwise keep the icon
            // and background of an earlier certificate.
            if (certificateType != null) {
                setImageByName(certificateType.getIcon(), itemCertificateImg);
                setBackgroundByName(certificateType.getBackground(), itemCertificateLayout);
            } else {
                itemCertificateImg.setImageDrawable(null);
                itemCertificateLayout.setBackgroundResource(0);
            }
            itemCertificateTitle.setText(item.getCertificateType());
            // Calling equals on the constant means a null bind status counts as not bound instead
            // of throwing.
            boolean isAdd = Constants.BIND_STATUS_BOUND.equals(item.getBindOrNot());
            if (isAdd) {
                itemCertificateBind.setVisibility(View.GONE);
                itemCertificateNotAdded.setVisibility(View.GONE);
                itemCertificateView.setVisibility(View.VISIBLE);
                titleLayout1.setVisibility(View.VISIBLE);
                String certificateNumber = item.getCertificateNumber();
                // Keeps the first and last characters around a fixed 16 stars, whatever the
                // length: "A1234567B" becomes A****************B, and a single "X" becomes
                // X****************X. The number must be non-null and non-empty, since
                // substring(0, 1) throws on an empty string.
                itemCertificateNumber.setText(certificateNumber.substring(0, 1) + "****************" + certificateNumber.substring(certificateNumber.length() - 1));
                itemCertificateName.setText(item.getHolder());
            } else {
                // The unbound branch leaves the number and name text as they were, but hides
                // titleLayout1.
                itemCertificateBind.setVisibility(View.VISIBLE);
                itemCertificateNotAdded.setVisibility(View.VISIBLE);
                itemCertificateView.setVisibility(View.GONE);
                titleLayout1.setVisibility(View.GONE);

            }

            // All three listeners send identical values, so the receiver cannot tell which view
            // was tapped.
            itemCertificateLayout.setOnClickListener(view -> {
                if (ElectronicCertificateAdapter.this.itemClickListener != null) {
                    ElectronicCertificateAdapter.this.itemClickListener.onItemClick(item.getCertificateID() + "", position);
                }
            });
            itemCertificateCardLayout.setOnClickListener(view -> {
                if (ElectronicCertificateAdapter.this.itemClickListener != null) {
                    ElectronicCertificateAdapter.this.itemClickListener.onItemClick(item.getCertificateID() + "", position);
                }
            });
            itemCertificateBind.setOnClickListener(view -> {
                if (ElectronicCertificateAdapter.this.itemClickListener != null) {
                    ElectronicCertificateAdapter.this.itemClickListener.onItemClick(item.getCertificateID() + "", position);
                }
            });
        }

        /**
         * getIdentifier searches the mipmap type in the app's own package and returns 0 when no
         * resource has that name.
         */
        public void setImageByName(String imageName, ImageView imageView) {
            try {

                int resourceId = context.getResources().getIdentifier(
                        imageName,
                        "mipmap", // 资源类型，这里是 mipmap
                        context.getPackageName() // 包名
                );

                imageView.setImageResource(resourceId);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Same mipmap lookup as setImageByName, but the resource is applied as the view's
         * background.
         */
        public void setBackgroundByName(String imageName, View view) {
            try {

                int resourceId = context.getResources().getIdentifier(
                        imageName,
                        "mipmap", // 资源类型，这里是 mipmap
                        context.getPackageName() // 包名
                );
                view.setBackgroundResource(resourceId);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * A linear scan that returns the first entry whose name equals the text. A null
         * certificateType never matches, but every entry needs a non-null name, since
         * getName().equals is called on each entry until one matches.
         */
        private CertificateTypeInfo findCertificateType(List<CertificateTypeInfo> certificateTypes, String certificateType) {
            if (certificateTypes != null) {
                for (int i = 0; i < certificateTypes.size(); i++) {
                    CertificateTypeInfo info = certificateTypes.get(i);
                    if (info.getName().equals(certificateType)) {
                        return info;
                    }
                }
            }
            return null;
        }
    }

}
