package com.veldelia.safe.personalmanagement.mvp.fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.mvp.view.IGetUserInfoView;
import com.gartania.asbm.startupcard.report.mvp.view.IMessageMainView;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment implements IMessageMainView, IGetUserInfoView, IVeldeLiaView {

    @BindView(R.id.iv_scanner)
    public ImageView iv_scanner;

    @BindView(R.id.iv_register)
    public ImageView iv_register;

    @BindView(R.id.tv_register)
    public TextView tv_register;

    // Codes of the home-screen blocks the user is allowed to see
    private ArrayList<Integer> accessList;

    /**
     * Saves the four rights of the RISKANALYSEUNIT entry. The outer guard checks both levels
     * first, so a missing entry never reaches the getters. When it is missing, nothing is written
     * and values stored earlier stay as they were.
     */
    private void saveRiskAnalysisPermissions(ResponseUserInfoBean responseUserInfoBean) {
        if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKANALYSEUNIT())
                && EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKANALYSEUNIT().getRISKANALYSEUNIT())) {

            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKANALYSEUNIT().getRISKANALYSEUNIT().getAPPVIEW())) {
                // Saved under the module, entry and action names, the same three-part key used
                // throughout this class.
                UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getRISKANALYSEUNIT().getRISKANALYSEUNIT().getAPPVIEW());
            } else {
                // An empty value is written rather than skipping the save, so a right held in an
                // earlier session is replaced once the server stops sending it.
                UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "APPVIEW", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKANALYSEUNIT().getRISKANALYSEUNIT().getDELETE())) {
                UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getRISKANALYSEUNIT().getRISKANALYSEUNIT().getDELETE());
            } else {
                UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "DELETE", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKANALYSEUNIT().getRISKANALYSEUNIT().getEXPORT())) {
                UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "EXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getRISKANALYSEUNIT().getRISKANALYSEUNIT().getEXPORT());
            } else {
                UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "EXPORT", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKANALYSEUNIT().getRISKANALYSEUNIT().getOPERATION())) {
                UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "OPERATION", responseUserInfoBean.getData().get_ACCESS_LIST().getRISKANALYSEUNIT().getRISKANALYSEUNIT().getOPERATION());
            } else {
                UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "OPERATION", "");
            }
        }
    }

    /**
     * Same pattern as the risk analysis block, for the RISKPOINTMANAGEMENT entry under
     * RISKMANAGEMENT. If either level is empty, nothing is written and any earlier stored rights
     * are kept.
     */
    private void saveRiskPointPermissions(ResponseUserInfoBean responseUserInfoBean) {
        if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKMANAGEMENT()) &&
                EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT())) {

            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT().getINDEX())) {
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT().getINDEX());
            } else {
                // An empty string overwrites a right stored before, so the stored INDEX matches
                // this response.
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "INDEX", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT().getOPERATION())) {
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "OPERATION", responseUserInfoBean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT().getOPERATION());
            } else {
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "OPERATION", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT().getVIEW())) {
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "VIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT().getVIEW());
            } else {
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "VIEW", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT().getAPPEXPORT())) {
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "APPEXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT().getAPPEXPORT());
            } else {
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "APPEXPORT", "");
            }
        }
    }

    /**
     * Turns the access list of the user info response into two things: block codes appended to
     * accessList and action rights saved through UserPermissionUtil. It expects getData() to
     * return an object, because only the access list itself is checked for emptiness. Each call
     * appends again without checking what is already in accessList, so two calls with the same
     * response give every code twice.
     */
    private void applyAccessPermissions(ResponseUserInfoBean responseUserInfoBean) {
        // With no access list the method returns at once. No code is added, no right is saved and
        // the scanner and register views keep their current visibility.
        if (!EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST())) {
            return;
        }

            // Everything in this block, including the register views, depends on SECURITYACADEMY.
            // If it is absent, the views below are left untouched rather than hidden.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY())) {
                //企业培训
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getBINDINGMEMBERS())) {
                    // Each code is added only when its sub-entry is present. The code does not
                    // depend on any of that sub-entry's actions.
                    accessList.add(2305);
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getMEMBERCOURSE())) {
                    accessList.add(2306);
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getGROUPMANAGEMENT())) {
                    accessList.add(2307);
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getLEARNINGSTATISTICS())) {
                    // The code 2308 is added as soon as the statistics entry exists. The two
                    // export rights below are saved separately and can be empty even though the
                    // block is shown.
                    accessList.add(2308);
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getLEARNINGSTATISTICS().getASYNCHRONOUSEXPORT())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "LEARNINGSTATISTICS", "ASYNCHRONOUSEXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getLEARNINGSTATISTICS().getASYNCHRONOUSEXPORT());
                    } else {
                        // Writes an empty value so a stale asynchronous-export right does not
                        // survive from an earlier response.
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "LEARNINGSTATISTICS", "ASYNCHRONOUSEXPORT", "");
                    }
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getLEARNINGSTATISTICS().getEXPORT())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "LEARNINGSTATISTICS", "EXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getLEARNINGSTATISTICS().getEXPORT());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "LEARNINGSTATISTICS", "EXPORT", "");
                    }
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getCOMPUSH())) {
                    accessList.add(2470);
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getCOMPANYSERVICERECORD())) {
                    accessList.add(2433);
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getPRODUCTSPECIFICATION())) {
                    accessList.add(2437);
                }

                //试卷管理
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getTESTPAPERMANAGEMENT())) {
                    // Unlike the entries above, the test paper block code 2587 depends on INDEX,
                    // not on the parent entry. The four rights below are saved even when INDEX is
                    // empty, so the block can be hidden while they are still stored.
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getTESTPAPERMANAGEMENT().getINDEX())) {
                        accessList.add(2587);
                    }
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getTESTPAPERMANAGEMENT().getNEWLYINCREASED())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "NEWLYINCREASED", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getTESTPAPERMANAGEMENT().getNEWLYINCREASED());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "NEWLYINCREASED", "");
                    }
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getTESTPAPERMANAGEMENT().getVIEW())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "VIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getTESTPAPERMANAGEMENT().getVIEW());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "VIEW", "");
                    }
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getTESTPAPERMANAGEMENT().getEDIT())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "EDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getTESTPAPERMANAGEMENT().getEDIT());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "EDIT", "");
                    }
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getTESTPAPERMANAGEMENT().getDELETE())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getTESTPAPERMANAGEMENT().getDELETE());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "DELETE", "");
                    }
                }

                //考试安排
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONARRANGEMENT())) {
                    // Same rule as test paper management: code 2591 follows INDEX, and the rights
                    // below are saved whatever INDEX holds.
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONARRANGEMENT().getINDEX())) {
                        accessList.add(2591);
                    }
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONARRANGEMENT().getNEWLYINCREASED())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "NEWLYINCREASED", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONARRANGEMENT().getNEWLYINCREASED());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "NEWLYINCREASED", "");
                    }
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONARRANGEMENT().getVIEW())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "VIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONARRANGEMENT().getVIEW());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "VIEW", "");
                    }
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONARRANGEMENT().getEDIT())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "EDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONARRANGEMENT().getEDIT());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "EDIT", "");
                    }
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONARRANGEMENT().getDELETE())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONARRANGEMENT().getDELETE());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "DELETE", "");
                    }
                }

                //考试统计
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONSTATISTICS())) {
                    // Code 2592 follows the parent entry. Only the asynchronous-export right is
                    // stored for it.
                    accessList.add(2592);
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONSTATISTICS().getASYNCHRONOUSEXPORT())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONSTATISTICS", "ASYNCHRONOUSEXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONSTATISTICS().getASYNCHRONOUSEXPORT());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONSTATISTICS", "ASYNCHRONOUSEXPORT", "");
                    }
                }

                //我的考试
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getMYEXAM())) {
                    accessList.add(2594);
                }

                //考试报名
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATION())) {
                    // Exam registration adds no code to accessList. Its INDEX right instead sets
                    // the register icon and label, which always change together.
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATION().getINDEX())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATION", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATION().getINDEX());
                        tv_register.setVisibility(View.VISIBLE);
                        iv_register.setVisibility(View.VISIBLE);
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATION", "INDEX", "");
                        // Hidden with GONE rather than INVISIBLE, so the two views take no space
                        // when the right is empty.
                        tv_register.setVisibility(View.GONE);
                        iv_register.setVisibility(View.GONE);
                    }
                } else {
                    // The entry is missing entirely, so the views are hidden, but no empty INDEX
                    // right is saved here. A value stored before stays in place.
                    tv_register.setVisibility(View.GONE);
                    iv_register.setVisibility(View.GONE);
                }
            }

            //（特别）调查模块
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSPECIALINVESTIGATION())) {
                // The two INDEX levels are nested: the outer one is the entry and the inner one is
                // the action. Both rights are written only when the entry exists.
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSPECIALINVESTIGATION().getINDEX())) {
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSPECIALINVESTIGATION().getINDEX().getINDEX())) {
                        UserPermissionUtil.savePermission(getContext(), "SPECIALINVESTIGATION", "INDEX", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getSPECIALINVESTIGATION().getINDEX().getINDEX());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SPECIALINVESTIGATION", "INDEX", "INDEX", "");
                    }
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSPECIALINVESTIGATION().getINDEX().getTIBAO())) {
                        UserPermissionUtil.savePermission(getContext(), "SPECIALINVESTIGATION", "INDEX", "TIBAO", responseUserInfoBean.getData().get_ACCESS_LIST().getSPECIALINVESTIGATION().getINDEX().getTIBAO());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SPECIALINVESTIGATION", "INDEX", "TIBAO", "");
                    }
                }
            }

            // Without BASICAUTHORITY, no basic code is added and the scanner icon keeps its
            // current visibility.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getBASICAUTHORITY())) {
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getBASICAUTHORITY().getORGANIZATIONAL())) {
                    // The four basic codes are independent, and any subset of them may be added.
                    accessList.add(2299);
                }

                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getBASICAUTHORITY().getAUTHORITY())) {
                    accessList.add(2300);
                }

                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getBASICAUTHORITY().getDATAMANAGEMENT())) {
                    accessList.add(2312);
                }

                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getBASICAUTHORITY().getUSEJOINAUDIT())) {
                    accessList.add(2476);
                }

                //扫一扫
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getBASICAUTHORITY().getGENERALEXTENSION()) &&
                        EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getBASICAUTHORITY().getGENERALEXTENSION().getAPPSCANNING())) {
                    UserPermissionUtil.savePermission(getContext(), "BASICAUTHORITY", "GENERALEXTENSION", "APPSCANNING", responseUserInfoBean.getData().get_ACCESS_LIST().getBASICAUTHORITY().getGENERALEXTENSION().getAPPSCANNING());
                    // The icon is shown only together with saving a non-empty scanning right, so
                    // the stored value and the view agree.
                    iv_scanner.setVisibility(View.VISIBLE);
                } else {
                    UserPermissionUtil.savePermission(getContext(), "BASICAUTHORITY", "GENERALEXTENSION", "APPSCANNING", "");
                    iv_scanner.setVisibility(View.GONE);
                }
            }


    }
}
