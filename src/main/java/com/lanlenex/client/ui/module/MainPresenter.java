/*
 * Decides, once the version repository answers, whether the view shows a forced update, an
 * optional update or the registration prompt. The constructor hands itself to the view through
 * setPresenter, so creating it is enough to connect both sides.
 */
package com.lanlenex.client.ui.module;

import androidx.annotation.NonNull;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.version.Version;
import com.lanlenex.client.repository.VersionRepository;
import com.lanlenex.client.tool.SystemTool;

public class MainPresenter implements IMainContract.IMainPresenter {

    private IMainContract.IMainView mMainView;

    MainPresenter(@NonNull IMainContract.IMainView mainView) {
        mMainView = mainView;
        mMainView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void checkVersion() {

        VersionRepository.getInstance().loadVersion(new ILoadDataListener<Version>() {
            @Override
            public void callback(Version version, int status) {
                // Without version data there is no update to offer; a new user is still offered
                // registration.
                if (version == null) {
                    mMainView.showRegister();
                    return;
                }

                // The installed version is compared with two thresholds. Installed 5 with
                // updateVersion 6 forces an update; installed 6 with updateVersion 4 and
                // versionNum 7 offers one; installed 7 goes to registration. The status argument
                // is not read.
                int mVersion = SystemTool.getVersion(mMainView.getViewContext());

                if (mVersion < version.updateVersion) {
                    mMainView.showVersion(true, version.version);
                } else if (mVersion < version.versionNum) {
                    mMainView.showVersion(false, version.version);
                } else {
                    mMainView.showRegister();
                }
            }
        });
    }

}
